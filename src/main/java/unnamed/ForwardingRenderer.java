/*
 * Renders by passing the target to delegate, which must be set first, then flushing it.
 */
package unnamed;

public final class ForwardingRenderer extends BaseRenderer implements Renderer {
    public ToggleHandler delegate;

    @Override
    public final void render(RenderTarget surface) {
        this.delegate.apply(surface);
        surface.flush();
    }
}
