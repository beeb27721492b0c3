/*
 * Static helpers callable from Java. One builds a cached component provider, and the others join
 * strings, build a property reference, register an algorithm on a provider, or run fixed batches
 * of SQL statements and appends. The helpers share no state.
 */
package app.di

import android.database.sqlite.SQLiteDatabase
import com.lanvitia.android.user.model.User
import javax.inject.Provider
import kotlin.jvm.internal.PropertyReference1Impl
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import properties.PropertyRef
import dagger.internal.DoubleCheck
import reflection.Reflection

/** MiscHelpers contains misc functions and adapters.  */
object MiscHelpers {
  /**
   * Wraps the per-id provider of the component in DoubleCheck, so the delegate is asked once and
   * later get calls return the same cached instance.
   */
  @JvmStatic
  fun <T : Any?> wrapProvider(
    appComponent: AppComponent,
    id: Int
  ): Provider<T> = DoubleCheck.provider(AppComponent.ProviderImpl<T>(appComponent, id))

  @JvmStatic
  fun concatWithLong(prefix: String, index: Long, postfix: String): String =
    prefix + index + postfix

  /**
   * The user is joined through its string form, so the result depends on User's toString.
   */
  @JvmStatic
  fun concatWithUser(prefix: String, user: User, postfix: String): String =
    prefix + user + postfix

  @JvmStatic
  fun createProperty(owner: Class<*>, name: String, signature: String): PropertyRef =
    Reflection.property(PropertyReference1Impl(owner, name, signature))

  /**
   * Registers the algorithm on the provider as a side effect; the returned text is only prefix
   * followed by postfix, and neither type nor oid appears in it.
   */
  @JvmStatic
  fun addAlgorithmAndConcat(
    provider: ConfigurableProvider,
    type: String,
    oid: String,
    prefix: String,
    postfix: String
  ): String {
    provider.addAlgorithm(type, oid)
    return prefix + postfix
  }

  /** Runs the four statements in order.  */
  @JvmStatic
  fun execAll(db: SQLiteDatabase, a: String, b: String, c: String, d: String) {
    // Statements run one after another with no transaction here; if one throws, the ones after it
    // are not run.
    db.execSQL(a)
    db.execSQL(b)
    db.execSQL(c)
    db.execSQL(d)
  }

  /** Appends the four values in order.  */
  @JvmStatic
  fun appendAll(sb: StringBuilder, a: Int, b: String, c: Int, d: String) {
    sb.append(a); sb.append(b); sb.append(c); sb.append(d)
  }
}
