package unnamed;

public interface AlignmentProvider {

    long calculateOffset(c73 anchor, long size, qr3 layoutDirection, long contentSize);
}
