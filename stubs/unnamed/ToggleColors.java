// Stand-in for Material3's toggle button colours (container, content and border colours for checked, unchecked and disabled) under a renamed name.
package unnamed;

public final class ToggleColors {
    public final long checkedContainerColor, checkedContentColor, checkedBorderColor, uncheckedContainerColor, uncheckedContentColor, uncheckedBorderColor,
            disabledContainerColor, disabledContentColor, disabledBorderColor;

    public ToggleColors(long checkedContainerColor, long checkedContentColor, long checkedBorderColor, long uncheckedContainerColor, long uncheckedContentColor,
            long uncheckedBorderColor, long disabledContainerColor, long disabledContentColor, long disabledBorderColor) {
        this.checkedContainerColor = checkedContainerColor;
        this.checkedContentColor = checkedContentColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedContainerColor = uncheckedContainerColor;
        this.uncheckedContentColor = uncheckedContentColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledBorderColor = disabledBorderColor;
    }
}
