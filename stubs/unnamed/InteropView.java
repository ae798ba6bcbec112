// Stand-in for Compose's AndroidView holder (ViewFactoryHolder): the blocks and owners AndroidView's node setters hand it.
package unnamed;

public class InteropView extends android.widget.FrameLayout {
    public Lambda1 updateBlock, releaseBlock, resetBlock;
    public UiModifier modifier;
    public ScreenDensity density;
    public LifecycleHost lifecycleOwner;
    public SavedStateHost savedStateRegistryOwner;

    public InteropView(android.content.Context context) { super(context); }
    public void setUpdateBlock(Lambda1 block) { updateBlock = block; }
    public void setReleaseBlock(Lambda1 block) { releaseBlock = block; }
    public void setResetBlock(Lambda1 block) { resetBlock = block; }
    public void setModifier(UiModifier m) { modifier = m; }
    public void setDensity(ScreenDensity d) { density = d; }
    public void setLifecycleOwner(LifecycleHost owner) { lifecycleOwner = owner; }
    public void setSavedStateRegistryOwner(SavedStateHost owner) { savedStateRegistryOwner = owner; }
}
