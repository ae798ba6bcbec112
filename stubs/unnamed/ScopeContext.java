// Stand-in for an R8-merged class under a renamed name; its members come from other domains (sections below).
package unnamed;

public class ScopeContext {
    // compose

    // libs
}
