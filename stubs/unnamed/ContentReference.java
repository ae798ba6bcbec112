// Stand-in for Compose runtime's MovableContentStateReference under a renamed name.
package unnamed;

public class ContentReference {
}
