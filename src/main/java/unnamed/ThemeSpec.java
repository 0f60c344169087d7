/*
 * The layout sizes the settings screen reads through ThemeLocals.local, which is created with
 * DEFAULT.
 */
package unnamed;

/** The app's dimensions: text sizes (packed sp) and spacings (dp). */
public final class ThemeSpec {
    /**
     * In constructor order: 14 and 16 sp text sizes packed by DurationUtils.sp, spacings of 8, 16
     * and 4 dp, and a 40 dp slider height.
     */
    public static final ThemeSpec DEFAULT = new ThemeSpec(DurationUtils.sp(14), 8.0F, 16.0F, DurationUtils.sp(16), 4.0F, 40.0F);

    public final long labelSize;
    public final float itemSpacing;
    public final float sectionSpacing;
    public final long valueSize;
    public final float sliderSpacing;
    public final float sliderHeight;

    public ThemeSpec(long labelSize, float itemSpacing, float sectionSpacing, long valueSize, float sliderSpacing, float sliderHeight) {
        this.labelSize = labelSize;
        this.itemSpacing = itemSpacing;
        this.sectionSpacing = sectionSpacing;
        this.valueSize = valueSize;
        this.sliderSpacing = sliderSpacing;
        this.sliderHeight = sliderHeight;
    }
}
