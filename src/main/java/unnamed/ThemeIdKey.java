/*
 * Pairs a Resources.Theme with an int id as a value key whose equality and hash both use the two
 * parts.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeIdKey {
   public final int id;
   public final Resources.Theme theme;

   public ThemeIdKey(Resources.Theme theme, int id) {
      this.theme = theme;
      this.id = id;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof ThemeIdKey)) {
         result = false;
      } else {
         ThemeIdKey key = (ThemeIdKey)other;
         // Themes are compared through EqualityUtils.g before ids are compared.
         if (!EqualityUtils.g(this.theme, key.theme)) {
            result = false;
         } else if (this.id != key.id) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Integer.hashCode(id) is id itself, so id 5 with a theme hash of 2 gives 5 + 62 = 67. A
      // null theme throws NullPointerException here.
      return Integer.hashCode(this.id) + this.theme.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Key(theme=");
      builder.append(this.theme);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(")");
      return builder.toString();
   }
}
