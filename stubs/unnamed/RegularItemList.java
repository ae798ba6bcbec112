// Stand-in for Guava's RegularImmutableList (its EMPTY) over the ImmutableItemList stand-in.
package unnamed;

public final class RegularItemList {
    public static final ImmutableItemList EMPTY = ImmutableItemList.EMPTY;
}
