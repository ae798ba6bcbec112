// Stand-in for Compose's DrawModifierNode (draw(ContentDrawScope)) under a renamed name.
package unnamed;

public interface Renderer {
    void render(RenderTarget surface);
}
