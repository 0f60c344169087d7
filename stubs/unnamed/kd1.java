package unnamed;

/** Stand-in for the runtime object an operation keys its abandoned-set wrapper by (shrunk name). */
public interface kd1 {
}
