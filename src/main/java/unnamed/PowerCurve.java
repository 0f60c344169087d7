/*
 * A power transfer curve: kind 0 raises the input to 1/exponent, and any other kind raises it to
 * exponent.
 */
package unnamed;

public final class PowerCurve implements TransferFunction {
    public final byte kind;
    public final double exponent;

    public PowerCurve(double exponent, byte kind) {
        this.kind = kind;
        this.exponent = exponent;
    }

    @Override
    public final double transform(double d) {
        switch (this.kind) {
            case 0:
                double power = this.exponent;
                // Negative inputs are clamped to 0, so a fractional power never produces NaN.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / power);
            default:
                double inversePower = this.exponent;
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, inversePower);
        }
    }
}
