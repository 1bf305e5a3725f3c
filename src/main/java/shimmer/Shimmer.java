package shimmer;

/**
 * The parameters of a shimmer effect as its builder fills them (the library's
 * {@link com.facebook.shimmer.Shimmer} keeps the same ones package-private): colour stops and
 * their positions, shape, direction, size, timing and repeat settings.
 */
public final class Shimmer {

    public final float[] positions = new float[4];
    public final int[] colors = new int[4];
    public int direction = 0;
    public int highlightColor = 0xFFFFFFFF;
    public int baseColor = 0x4CFFFFFF;
    public int shape = 0;
    public int fixedWidth;
    public int fixedHeight;
    public float widthRatio = 1.0F;
    public float heightRatio = 1.0F;
    public float intensity = 0.0F;
    public float dropoff = 0.5F;
    public float tilt = 20.0F;
    public boolean clipToChildren = true;
    public boolean autoStart = true;
    public boolean alphaShimmer = true;
    public int repeatCount = -1;
    public int repeatMode = 1;
    public long animationDuration = 1000L;
    public long repeatDelay;
}
