package unnamed;

/** The name ActionIconContent gives Compose's Arrangement.Vertical; ArrangementSpec is the one arrangement class. */
public interface IconModifier {
}
