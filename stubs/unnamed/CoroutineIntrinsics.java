// Stand-in for an R8-merged facade under a renamed name; its members come from other domains (sections below).
package unnamed;

public final class CoroutineIntrinsics {
    // libs

    // model

    // compose
}
