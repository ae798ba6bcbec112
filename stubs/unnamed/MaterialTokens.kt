// Stand-ins for Material3's design tokens (ShapeKeyTokens, ColorSchemeKeyTokens, TypographyKeyTokens) and the token holder object AppUtils names.
package unnamed

enum class ShapeToken { CornerSmall }

enum class ColorToken { OnSurface, SecondaryContainer, OutlineVariant, OnSecondaryContainer, OnSurfaceVariant, Primary, Scrim }

enum class TypographyToken { LabelLarge }

class SharedToken

/** Compose's ComposableLambdaImpl(key, tracked, block) as AppUtils holds two (never invoked here). */
class ComposableLambdaImpl(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?)

/** Merged content lambda bodies held by AppUtils' ComposableLambdaImpl fields (kind 0 and 1; never invoked here). */
class LambdaBody(@JvmField val kind: Byte)

/** Merged function held as AppUtils.defaultFunction (kind 14; never invoked here). */
class MergedFunction(@JvmField val kind: Byte)
