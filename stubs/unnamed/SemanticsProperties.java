package unnamed;

/** Stand-in for the property references of Compose's delegated semantics properties (stateDescription first). */
public final class SemanticsProperties {
    public static final PropertyRef[] delegatedProperties = {
            new PropertyRef(SemanticsReceiver.class, "stateDescription", "getStateDescription(Lunnamed/SemanticsReceiver;)Ljava/lang/String;")
    };

    private SemanticsProperties() {
    }
}
