// Stand-in: the project's other name for a function reference used as a ToggleHandler (ChatSettingItem casts through both).
package unnamed;

public interface ToggleSource extends ToggleHandler {
}
