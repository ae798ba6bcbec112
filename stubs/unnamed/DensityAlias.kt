// Stand-in: Compose's Density under the name TaggedHolder uses (br0 is it).
package unnamed

typealias Density = br0
