/*
 * Wraps an existing Resources so that almost every lookup (strings, colors, drawables, dimensions,
 * arrays, XML and raw streams) is answered by delegate. The superclass is built from the
 * delegate's assets, display metrics and configuration. The getValue overloads,
 * getValueForDensity, bundle parsing, loader management and updateConfiguration run the superclass
 * code against that state instead. Every override is final except the one-argument getDrawable, so
 * a subclass can change only that lookup.
 */
package app.ui.handlers

import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.content.res.loader.ResourcesLoader
import android.graphics.Movie
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.AnyRes
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.FractionRes
import androidx.annotation.IntegerRes
import androidx.annotation.LayoutRes
import androidx.annotation.PluralsRes
import androidx.annotation.RawRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.annotation.XmlRes

import java.io.InputStream

/** Resources that forward lookups to [delegate]. */
abstract class DelegatingResources(val delegate: Resources
) : Resources(delegate.assets, delegate.displayMetrics, delegate.configuration) {

    /**
     * Forwards without a theme; use the Theme overload below when the color refers to theme
     * attributes.
     */
    @ColorInt override final fun getColor(@ColorRes id: Int): Int = delegate.getColor(id)

    override final fun getColorStateList(@ColorRes id: Int): ColorStateList = delegate.getColorStateList(id)

    /**
     * Left open so a subclass can replace unthemed drawables; the themed and density overloads
     * stay final and still go straight to delegate, so overriding this one does not change them.
     */
    @RequiresApi(21)
    override fun getDrawable(@DrawableRes id: Int): android.graphics.drawable.Drawable = delegate.getDrawable(id)

    @RequiresApi(21)
    override final fun getDrawableForDensity(@DrawableRes id: Int, density: Int): android.graphics.drawable.Drawable? =
            delegate.getDrawableForDensity(id, density)

    /**
     * The spread operator passes each caller argument through separately; without it the whole
     * array would be formatted as a single argument.
     */
    override final fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String =
            delegate.getQuantityString(id, quantity, *formatArgs)

    override final fun getString(@StringRes id: Int): String = delegate.getString(id)

    override final fun getText(@StringRes id: Int): CharSequence = delegate.getText(id)

    /**
     * Handled by the superclass against the assets given to the constructor, not by delegate;
     * resolveRefs set to true follows references down to the final value.
     */
    override final fun getValue(@AnyRes id: Int, outValue: TypedValue?, resolveRefs: Boolean) {
        super.getValue(id, outValue, resolveRefs)
    }

    /**
     * The caller owns the returned stream and must close it.
     */
    override final fun openRawResource(@RawRes id: Int): java.io.InputStream = delegate.openRawResource(id)

    @ColorInt @RequiresApi(23)
    override final fun getColor(@ColorRes id: Int, theme: Resources.Theme?): Int = delegate.getColor(id, theme)

    @RequiresApi(23)
    override final fun getColorStateList(@ColorRes id: Int, theme: Resources.Theme?): ColorStateList =
            delegate.getColorStateList(id, theme)

    @RequiresApi(21)
    override final fun getDrawable(@DrawableRes id: Int, theme: Resources.Theme?): android.graphics.drawable.Drawable =
            delegate.getDrawable(id, theme)

    @RequiresApi(21)
    override final fun getDrawableForDensity(@DrawableRes id: Int, density: Int, theme: Resources.Theme?): Drawable? =
            delegate.getDrawableForDensity(id, density, theme)

    /**
     * The plural form is picked from quantity by the locale's rules, e.g. English 1 picks "one"
     * and 5 picks "other"; no format arguments are applied.
     */
    override final fun getQuantityString(@PluralsRes id: Int, quantity: Int): String = delegate.getQuantityString(id, quantity)

    override final fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = delegate.getString(id, *formatArgs)

    /**
     * Returns def instead of throwing when id is not found.
     */
    override final fun getText(@StringRes id: Int, def: CharSequence?): CharSequence = delegate.getText(id, def)

    override final fun getValue(name: String?, outValue: TypedValue?, resolveRefs: Boolean) { super.getValue(name, outValue, resolveRefs) }

    /**
     * outValue is filled with the resource's TypedValue as a side effect; the caller closes the
     * stream.
     */
    override final fun openRawResource(@RawRes id: Int, value: TypedValue?): InputStream = delegate.openRawResource(id, value)

    /**
     * Adds loaders to this object through the superclass, not to delegate.
     */
    @RequiresApi(30)
    override final fun addLoaders(vararg loaders: ResourcesLoader?) { super.addLoaders(*loaders) }

    override final fun getAnimation(@AnimatorRes @AnimRes id: Int): XmlResourceParser = delegate.getAnimation(id)

    override final fun getBoolean(@BoolRes id: Int): Boolean = delegate.getBoolean(id)

    /**
     * Reads delegate's configuration on each call, not the one passed to the superclass at
     * construction.
     */
    override final fun getConfiguration(): Configuration = delegate.configuration

    override final fun getDimension(@DimenRes id: Int): Float = delegate.getDimension(id)

    /**
     * Truncates the pixel value, e.g. 1.6px gives 1, whereas getDimensionPixelSize rounds it to 2
     * and makes any nonzero size at least 1 pixel.
     */
    override final fun getDimensionPixelOffset(@DimenRes id: Int): Int = delegate.getDimensionPixelOffset(id)

    override final fun getDimensionPixelSize(@DimenRes id: Int): Int = delegate.getDimensionPixelSize(id)

    override final fun getDisplayMetrics(): DisplayMetrics = delegate.displayMetrics

    override final fun getFloat(@DimenRes id: Int): Float = delegate.getFloat(id)

    @RequiresApi(26) override final fun getFont(@FontRes id: Int): Typeface = delegate.getFont(id)

    /**
     * base scales plain fractions and pbase scales parent-relative ones, e.g. 50% with base 200
     * gives 100.
     */
    override final fun getFraction(@FractionRes id: Int, base: Int, pbase: Int): Float = delegate.getFraction(id, base, pbase)

    /**
     * Returns 0 when no resource matches.
     */
    override final fun getIdentifier(name: String?, defType: String?, defPackage: String?): Int =
            delegate.getIdentifier(name, defType, defPackage)

    override final fun getIntArray(@ArrayRes id: Int): IntArray = delegate.getIntArray(id)

    override final fun getInteger(@IntegerRes id: Int): Int = delegate.getInteger(id)

    override final fun getLayout(@LayoutRes id: Int): XmlResourceParser = delegate.getLayout(id)

    override final fun getMovie(@RawRes id: Int): Movie = delegate.getMovie(id)

    override final fun getQuantityText(@PluralsRes id: Int, quantity: Int): CharSequence = delegate.getQuantityText(id, quantity)

    override final fun getResourceEntryName(resid: Int): String = delegate.getResourceEntryName(resid)

    override final fun getResourceName(resid: Int): String = delegate.getResourceName(resid)

    override final fun getResourcePackageName(resid: Int): String = delegate.getResourcePackageName(resid)

    override final fun getResourceTypeName(resid: Int): String = delegate.getResourceTypeName(resid)

    override final fun getStringArray(@ArrayRes id: Int): Array<String> = delegate.getStringArray(id)

    override final fun getTextArray(@ArrayRes id: Int): Array<CharSequence> = delegate.getTextArray(id)

    /**
     * Like getValue, this fills outValue through the superclass, with density choosing the
     * density-specific variant.
     */
    override final fun getValueForDensity(@AnyRes id: Int, density: Int, outValue: TypedValue?, resolveRefs: Boolean) =
            super.getValueForDensity(id, density, outValue, resolveRefs)

    override final fun getXml(@XmlRes id: Int): XmlResourceParser = delegate.getXml(id)

    /**
     * The caller must recycle the returned TypedArray, and the same holds for obtainTypedArray.
     */
    override final fun obtainAttributes(set: AttributeSet?, attrs: IntArray?): TypedArray = delegate.obtainAttributes(set, attrs)

    override final fun obtainTypedArray(@ArrayRes id: Int): TypedArray = delegate.obtainTypedArray(id)

    override final fun openRawResourceFd(@RawRes id: Int): AssetFileDescriptor = delegate.openRawResourceFd(id)

    /**
     * Reads one bundle extra from attrs into outBundle through the superclass; parseBundleExtras
     * reads every extra element under parser.
     */
    override final fun parseBundleExtra(tagName: String?, attrs: AttributeSet?, outBundle: Bundle?) {
        super.parseBundleExtra(tagName, attrs, outBundle)
    }

    override final fun parseBundleExtras(parser: XmlResourceParser?, outBundle: Bundle?) {
        super.parseBundleExtras(parser, outBundle)
    }

    @RequiresApi(30) override final fun removeLoaders(vararg loaders: ResourcesLoader?) { super.removeLoaders(*loaders) }

    /**
     * Updates only the superclass state; getConfiguration and getDisplayMetrics keep reporting
     * delegate's values.
     */
    override final fun updateConfiguration(config: Configuration?, metrics: DisplayMetrics?) {
        super.updateConfiguration(config, metrics)
    }

}
