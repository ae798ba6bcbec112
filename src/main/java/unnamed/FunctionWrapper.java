/*
 * Holds the full argument list for one SettingsScreens.TtsSettingsSection call so that it can be
 * run later through h. The constructor stores nine boolean flags, each paired with its own
 * ToggleHandler. It also stores a selected-items set, a MatchAction and a text string, each with a
 * handler, plus an item list without one, a renderer and a defaults value. Nothing changes after
 * construction. When h runs, it checks that its second argument is an Integer, casts the first to
 * qd1, and passes every stored field in constructor order, followed by the composer, Bits.F(1) and
 * defaults.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class FunctionWrapper implements yc1 {
   public final boolean firstChecked;
   public final ToggleHandler onFirstCheckedChange;
   public final boolean secondChecked;
   public final ToggleHandler onSecondCheckedChange;
   public final boolean thirdChecked;
   public final ToggleHandler onThirdCheckedChange;
   public final boolean fourthChecked;
   public final ToggleHandler onFourthCheckedChange;
   public final boolean fifthChecked;
   public final ToggleHandler onFifthCheckedChange;
   public final boolean sixthChecked;
   public final ToggleHandler onSixthCheckedChange;
   public final Set selectedItems;
   public final ToggleHandler onSelectedItemsChange;
   public final MatchAction tone;
   public final ToggleHandler onToneChange;
   public final boolean seventhChecked;
   public final ToggleHandler onSeventhCheckedChange;
   public final String text;
   public final ToggleHandler onTextChange;
   public final boolean eighthChecked;
   public final ToggleHandler onEighthCheckedChange;
   public final List items;
   public final boolean ninthChecked;
   public final ToggleHandler onNinthCheckedChange;
   public final ChatRenderer renderer;
   /**
    * Passed through unchanged as the last argument of TtsSettingsSection.
    */
   public final int defaults;

   /**
    * The changed parameter is not stored. h passes Bits.F(1) in its place, so the value a caller
    * gives here has no effect on the call.
    */
   public FunctionWrapper(boolean firstChecked, ToggleHandler onFirstCheckedChange, boolean secondChecked, ToggleHandler onSecondCheckedChange, boolean thirdChecked, ToggleHandler onThirdCheckedChange, boolean fourthChecked, ToggleHandler onFourthCheckedChange, boolean fifthChecked, ToggleHandler onFifthCheckedChange, boolean sixthChecked, ToggleHandler onSixthCheckedChange, Set selectedItems, ToggleHandler onSelectedItemsChange, MatchAction tone, ToggleHandler onToneChange, boolean seventhChecked, ToggleHandler onSeventhCheckedChange, String text, ToggleHandler onTextChange, boolean eighthChecked, ToggleHandler onEighthCheckedChange, List items, boolean ninthChecked, ToggleHandler onNinthCheckedChange, ChatRenderer renderer, int changed, int defaults) {
      this.firstChecked = firstChecked;
      this.onFirstCheckedChange = onFirstCheckedChange;
      this.secondChecked = secondChecked;
      this.onSecondCheckedChange = onSecondCheckedChange;
      this.thirdChecked = thirdChecked;
      this.onThirdCheckedChange = onThirdCheckedChange;
      this.fourthChecked = fourthChecked;
      this.onFourthCheckedChange = onFourthCheckedChange;
      this.fifthChecked = fifthChecked;
      this.onFifthCheckedChange = onFifthCheckedChange;
      this.sixthChecked = sixthChecked;
      this.onSixthCheckedChange = onSixthCheckedChange;
      this.selectedItems = selectedItems;
      this.onSelectedItemsChange = onSelectedItemsChange;
      this.tone = tone;
      this.onToneChange = onToneChange;
      this.seventhChecked = seventhChecked;
      this.onSeventhCheckedChange = onSeventhCheckedChange;
      this.text = text;
      this.onTextChange = onTextChange;
      this.eighthChecked = eighthChecked;
      this.onEighthCheckedChange = onEighthCheckedChange;
      this.items = items;
      this.ninthChecked = ninthChecked;
      this.onNinthCheckedChange = onNinthCheckedChange;
      this.renderer = renderer;
      this.defaults = defaults;
   }

   @Override
   public final Object h(Object composer, Object changed) {
      qd1 currentComposer = (qd1)composer;
      ((Integer)changed).getClass();
      int changedFlags = Bits.F(1);
      // renderer is cast to lf2 only here, so a ChatRenderer that is not also an lf2 fails with
      // ClassCastException when h runs, not at construction. Many neighbouring parameters share
      // the types boolean and ToggleHandler, so a swapped pair would still compile; the order must
      // match TtsSettingsSection exactly.
      SettingsScreens.TtsSettingsSection(this.firstChecked, this.onFirstCheckedChange, this.secondChecked, this.onSecondCheckedChange, this.thirdChecked, this.onThirdCheckedChange, this.fourthChecked, this.onFourthCheckedChange, this.fifthChecked, this.onFifthCheckedChange, this.sixthChecked, this.onSixthCheckedChange, this.selectedItems, this.onSelectedItemsChange, this.tone, this.onToneChange, this.seventhChecked, this.onSeventhCheckedChange, this.text, this.onTextChange, this.eighthChecked, this.onEighthCheckedChange, this.items, this.ninthChecked, this.onNinthCheckedChange, (lf2) this.renderer, currentComposer, changedFlags, this.defaults);
      // The Unit value vb4.a is the only result h returns.
      return vb4.a;
   }
}
