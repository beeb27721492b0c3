/*
 * Bundles the display settings for one label into an immutable value: title, subtitle and hint
 * text, each with its own bold flag, plus text size and flags for centering, underline and
 * clickability.
 */
package widgets

class LabelStyle(val title : CharSequence,
                 val titleBold : Boolean,
                 val subtitle : CharSequence,
                 val subtitleBold : Boolean,
                 val textSize : Float,
                 val hint : CharSequence,
                 val hintBold : Boolean,
                 val centered : Boolean,
                 val underlined : Boolean,
                 val clickable : Boolean)
