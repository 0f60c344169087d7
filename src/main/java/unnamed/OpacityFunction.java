package unnamed;

/**
 * Kind 0 maps a y30 state to an opacity, kind 1 maps it to a scale, and any other kind builds a w1
 * from the three stored objects.
 */
public final class OpacityFunction extends ml0 implements pa0 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public OpacityFunction(Object first, Object second, Object third, byte kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.pa0
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                // Ordinal 0 uses first's value, defaulting to 1.0. Ordinal 1 is always 1.0.
                // Ordinal 2 uses second's value, falling back to third's f. Any other ordinal goes
                // to kc.d().
                int ordinal = ((y30) obj).ordinal();
                if (ordinal == 0) {
                    y50 fade = ((o40) this.first).a.a;
                    return Float.valueOf(fade != null ? fade.a : 1.0f);
                }
                if (ordinal == 1) {
                    return Float.valueOf(1.0f);
                }
                if (ordinal == 2) {
                    y50 exitFade = ((f50) this.second).a.a;
                    return Float.valueOf(exitFade != null ? exitFade.a : ((do1) this.third).f);
                }
                kc.d();
                return null;
            case 1:
                // Same scheme as opacity, with third's g as the fallback for ordinal 2.
                int scaleOrdinal = ((y30) obj).ordinal();
                if (scaleOrdinal == 0) {
                    ni1 scale = ((o40) this.first).a.d;
                    return Float.valueOf(scale != null ? scale.a : 1.0f);
                }
                if (scaleOrdinal == 1) {
                    return Float.valueOf(1.0f);
                }
                if (scaleOrdinal == 2) {
                    ni1 exitScale = ((f50) this.second).a.d;
                    return Float.valueOf(exitScale != null ? exitScale.a : ((do1) this.third).g);
                }
                kc.d();
                return null;
            default:
                // The argument is not used.
                kz scope = (kz) obj;
                return new w1((xq1) this.first, this.second, (ia) this.third, (byte) 1);
        }
    }
}
