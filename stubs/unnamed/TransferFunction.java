package unnamed;

/** Stand-in for Compose's colour-space transfer function (DoubleFunction). */
public interface TransferFunction {
    double transform(double value);
}
