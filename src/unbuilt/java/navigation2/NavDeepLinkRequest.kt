/*
 * Packs several unrelated roles into one class, choosing the role with `kind` and reusing the
 * untyped `target`, `key` and `value` fields, so each method casts them to what its role expects.
 * The Intent-based constructor sets up kind 0, whose uri, action and MIME type `toString` prints.
 * Instances from the general constructor can hold a method name, parameter types and a required
 * return type for the reflective lookup and invoke helpers. Kind 7 is an ECDSA signer: `target`
 * holds the k generator, and `init` must run before signing, verifying or `getOrder` because they
 * cast `key`. Kind 4 is a bitmap-save callback that fills the TabHost's current step and then
 * calls `applyResult` on the linked instance, which must be a kind 3 instance built around a View.
 */
package navigation2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText

import androidx.paging.AccessorState

import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.util.BitmapUtils
import com.instabug.library.util.TaskDebouncer

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver

import app.di.ParcelMapHelper
import crypto.CipherParameters
import crypto.Signer
import crypto.SignerUtils
import descriptors.ModuleDescriptor
import social.create.CurveOps
import social.create.ECAlgorithms
import social.create.ECConstants
import social.create.ECFieldElement
import ecparams.ECKeyParameters
import ecparams.ECPrivateKeyParameters
import ecparams.ECPublicKeyParameters
import ecparams.ParametersWithRandom
import features.FeatureExtractor
import files.FeatureFlags2
import flow.StateFlows
import multiplier.ECMultiplier
import numbers.BigIntegers
import paging.LoadStates
import signers.KGenerator
import signers.RandomKGenerator
import steps.StepDescriptor
import app.oblanex.TabHost
import app.ixredex.DebugLogger
import app.ixredex.IxreDexBuffer

public class NavDeepLinkRequest : BitmapUtils.OnSaveBitmapCallback, ECConstants, Signer {

    // Selects which of the combined behaviours this instance serves.
    @JvmField
    public var kind: Int

    /**
     * Role-specific object: a Uri for kind 0, a View for kind 3, the linked instance for kind 4, a
     * KGenerator for kind 7, or a required return Class for reflection.
     */
    @JvmField
    public val target: Any?

    @JvmField
    public var key: Any? = null

    /**
     * Role-specific value: MIME type, parameter type array, TabHost, debouncer, map or
     * SecureRandom, depending on kind.
     */
    @JvmField
    public var value: Any? = null

    /**
     * Performs no checks; a mismatch between kind and field types shows up later as a
     * ClassCastException in whichever method casts them.
     */
    public constructor(target: Any?, key: String?, value: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.key = key
        this.value = value
    }

    /**
     * Signer with a supplied k generator; key and value stay null until `init` sets them.
     */
    public constructor(kGenerator: KGenerator?) {
        this.kind = 7
        this.target = kGenerator
    }

    public constructor(inputView: View?, name: String?, type: String?) {
        this.kind = 3
        this.target = inputView
        this.key = name
        this.value = type
    }

    /**
     * Kind 2; the debouncer is built with a two-second window, i.e. 2000 ms.
     */
    public constructor(networkManager: NetworkManager?, featureExtractor: FeatureExtractor?) {
        this.kind = 2
        this.value = TaskDebouncer(TimeUnit.SECONDS.toMillis(2))
        this.target = featureExtractor
        this.key = networkManager
    }

    /**
     * Kind 4 callback: `value` is the TabHost whose current step gets filled, `target` the kind 3
     * instance notified afterwards, `key` the buffer passed along.
     */
    public constructor(tabHost: TabHost?, next: NavDeepLinkRequest?, buffer: IxreDexBuffer?) {
        this.kind = 4
        this.value = tabHost
        this.target = next
        this.key = buffer
    }

    public constructor(resolver: DeserializedDescriptorResolver?, module: ModuleDescriptor?) {
        this.kind = 6
        this.target = resolver
        this.key = module
        this.value = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 0: target is the intent's data Uri, key its action, value its MIME type.
     */
    public constructor(intent: Intent) : this(intent.getData(), intent.getAction(), intent.getType(), 0)

    /**
     * Kind 7 gets a default RandomKGenerator and leaves key and value null; any other kind gets a
     * lock, an IDLE state flow and an empty accessor state.
     */
    public constructor(kind: Int) {
        this.kind = kind
        if (kind != 7) {
            this.target = ReentrantLock()
            this.key = StateFlows.mutableStateFlow(LoadStates.IDLE)
            this.value = AccessorState<Any, Any>()
        } else {
            this.target = RandomKGenerator()
        }
    }

    /**
     * Does nothing for a null step. An EditText is logged only when it is not focusable; any other
     * View is always logged.
     */
    public fun applyResult(ixreDexBuffer: IxreDexBuffer?, stepDescriptor: StepDescriptor?) {
        if (stepDescriptor != null) {
            val view = this.target as View
            if (view is EditText) {
                if (!view.isFocusable()) {
                    DebugLogger.instance().logStep(ixreDexBuffer, this.key as String?, this.value as String?, stepDescriptor.label as String?, stepDescriptor.id as String?)
                }
            } else {
                DebugLogger.instance().logStep(ixreDexBuffer, this.key as String?, this.value as String?, stepDescriptor.label as String?, stepDescriptor.id as String?)
            }
        }
    }

    /**
     * Falls back to a generic label and clears path and summary, so the step is logged without an
     * icon path; the error is logged only when it has a message.
     */
    public override fun onError(e: Throwable) {
        if (e.message != null) {
            ParcelMapHelper.logError(
                e,
                StringBuilder("Error while saving tab icon: "), "IBG-Core")
        }
        ((this.value as TabHost).currentStep as StepDescriptor).label = "a button"
        ((this.value as TabHost).currentStep as StepDescriptor).setPath(null)
        ((this.value as TabHost).currentStep as StepDescriptor).setSummary(null)
        (this.target as NavDeepLinkRequest).applyResult(this.key as IxreDexBuffer?, (this.value as TabHost).currentStep as StepDescriptor?)
    }


    /**
     * The step is filled before `applyResult` runs so the log records it; the summary is the URI's
     * last path segment, and a non-null path is also registered.
     */
    public override fun onUriReceived(uri: Uri) {
        ((this.value as TabHost).currentStep as StepDescriptor).label = "the button "
        ((this.value as TabHost).currentStep as StepDescriptor).setPath(uri.toString())
        ((this.value as TabHost).currentStep as StepDescriptor).setSummary(uri.lastPathSegment)
        if (uri.path != null) {
            FeatureFlags2.register(uri.path!!)
        }
        (this.target as NavDeepLinkRequest).applyResult(this.key as IxreDexBuffer?, (this.value as TabHost).currentStep as StepDescriptor?)
    }

    /**
     * Example: key "size", an empty parameter array and target Int::class.javaPrimitiveType return
     * the public size() method if the class has one; a null key or an incompatible return type
     * gives null, and a null target accepts any return type.
     */
    public fun resolveMethod(objectClazz: Class<*>): Method? {
        val actualKey = this.key as String?
        if (actualKey != null) {
            val m = findMethod(objectClazz, actualKey, this.value as Array<Class<*>>)
            if (m != null) {
                val actualReturnType = this.target as Class<*>?
                if (actualReturnType == null || actualReturnType.isAssignableFrom(m.returnType)) {
                    return m
                }
            }
        }
        return null
    }

    /**
     * Standard ECDSA check: r and s must lie in [1, n-1], then w = s⁻¹ mod n, u1 = e·w, u2 = r·w
     * and P = u1·G + u2·Q, and a point at infinity fails.
     */
    public override fun verifySignature(message: ByteArray, r: BigInteger, s: BigInteger): Boolean {
        var r2 = r
        val ec = this.key as ECKeyParameters
        val n = ec.parameters.order
        val `val` = truncateToOrderBits(n, message)
        if (r2.compareTo(ECConstants.ONE) < 0 || r2.compareTo(n) >= 0) {
            return false
        }
        if (s.compareTo(ECConstants.ONE) < 0 || s.compareTo(n) >= 0) {
            return false
        }
        val w = BigIntegers.modOddInverseVar(n, s)
        val res1 = `val`.multiply(w).mod(n)
        val res2 = r2.multiply(w).mod(n)
        val G = ec.parameters.generator
        val Q = (this.key as ECPublicKeyParameters).point
        val P = ECAlgorithms.sumOfTwoMultiplies(G, res1, Q, res2)
        if (P.isInfinity()) {
            return false
        }
        val c = P.curve
        if (c != null) {
            val cofactor = c.cofactor
            // For cofactors up to 8, r is compared with P's projective x without normalising:
            // r·denominator must equal X. Since x mod n = r allows x = r, r+n, r+2n…, each
            // candidate is tried while it is still a valid field element.
            if (cofactor != null && cofactor.compareTo(ECConstants.EIGHT) <= 0) {
                // Denominator of the projective x coordinate for the curve's coordinate system
                val projectivisedRX: ECFieldElement?
                val coordSystem = c.coord
                // Code 1 and codes 6 and 7 use Z as the denominator, codes 2 to 4 use Z², and any
                // other code gives null, which falls through to the affine comparison.
                if (coordSystem != 1) {
                    if (coordSystem == 2 || coordSystem == 3 || coordSystem == 4) {
                        projectivisedRX = P.getZCoord().square()
                    } else if (coordSystem != 6 && coordSystem != 7) {
                        projectivisedRX = null
                    } else {
                        projectivisedRX = P.getZCoord()
                    }
                } else {
                    projectivisedRX = P.getZCoord()
                }
                if (projectivisedRX != null && !projectivisedRX.isZero()) {
                    val sOrderBC = P.x
                    while (c.isValidFieldElement(r2)) {
                        val rEC = c.fromBigInteger(r2)
                        if (rEC.multiply(projectivisedRX) == sOrderBC) {
                            return true
                        }
                        r2 = r2.add(n)
                    }
                    // All candidates r + k·n inside the field have failed.
                    return false
                }
            }
        }
        // Fallback: the affine x reduced mod n must equal r; r2 is still the original r here
        // because the candidate loop did not run.
        return P.normalize().getAffineXCoord().toBigInteger().mod(n) == r2
    }

    /**
     * Requires `init` first; otherwise `key` is null and the cast fails.
     */
    public override fun getOrder(): BigInteger {
        return (this.key as ECKeyParameters).parameters.order
    }

    /**
     * A null target throws from `!!`, and an unresolvable method throws AssertionError naming
     * `key`. InvocationTargetException is not caught here; `invokeUnchecked` relies on that.
     */
    public fun invokeMethod(target: Any?, vararg args: Any?): Any? {
        val actualMethod = resolveMethod(target!!.javaClass)
        ?: throw AssertionError("Method ${this.key as String?} not supported for object $target")

        return try {
            actualMethod.invoke(target, *args)
        } catch (ex: IllegalAccessException) {
            throw AssertionError("Unexpectedly could not call: $actualMethod").apply { initCause(ex) }
        }
    }

    /**
     * Requires `init(true, …)`. A deterministic generator is seeded from n, d and the message;
     * otherwise from the stored SecureRandom. New k values are drawn until both r = (k·G).x mod n
     * and s = k⁻¹(e + d·r) mod n are non-zero.
     */
    public override fun generateSignature(message: ByteArray): Array<BigInteger> {
        val ec = this.key as ECKeyParameters
        val n = ec.parameters.order
        val e = truncateToOrderBits(n, message)
        val d = (this.key as ECPrivateKeyParameters).privateValue
        if ((this.target as KGenerator).isDeterministic()) {
            (this.target as KGenerator).init(n, d, message)
        } else {
            (this.target as KGenerator).initRandom(n, this.value as SecureRandom?)
        }
        val basePointMultiplier: ECMultiplier = CurveOps()
        while (true) {
            val k = (this.target as KGenerator).nextK()
            val r = basePointMultiplier.multiply(ec.parameters.generator, k).normalize().getAffineXCoord().toBigInteger().mod(n)
            if (r != ECConstants.ZERO) {
                val s = BigIntegers.modOddInverse(n, k).multiply(e.add(d.multiply(r))).mod(n)
                if (s != ECConstants.ZERO) {
                    return arrayOf<BigInteger>(r, s)
                }
            }
        }
    }

    /**
     * For signing, accepts a private key either bare or wrapped with a random source; for
     * verifying, a public key. `value` gets a SecureRandom only for signing with a
     * non-deterministic generator, and is otherwise null.
     */
    public override fun init(forSigning: Boolean, param: CipherParameters?) {
        var random: SecureRandom? = null
        if (forSigning) {
            if (param is ParametersWithRandom) {
                val rParam = param
                this.key = rParam.parameters as ECPrivateKeyParameters?
                random = rParam.random
            } else {
                this.key = param as ECPrivateKeyParameters?
            }
        } else {
            this.key = param as ECPublicKeyParameters?
        }
        this.value = if (forSigning && !(this.target as KGenerator).isDeterministic()) SignerUtils.randomFor(random) else null
    }

    /**
     * Returns null when no method matches or access is denied. A RuntimeException thrown by the
     * invoked method is rethrown as is; any other is wrapped in AssertionError.
     */
    public fun invokeSafely(target: Any?, vararg args: Any?): Any? {
        try {
            val actualMethod = resolveMethod(target!!.javaClass) ?: return null
            return actualMethod.invoke(target, *args)
        } catch (e: IllegalAccessException) {
            return null
        } catch (ex: InvocationTargetException) {
            val te = ex.targetException
            if (te is RuntimeException) {
                throw te
            }
            throw AssertionError("Unexpected exception").apply { initCause(te) }
        }
    }

    /**
     * Same unwrapping as `invokeSafely`, except that a missing method throws AssertionError
     * instead of returning null.
     */
    public fun invokeUnchecked(target: Any?, vararg args: Any?): Any? {
        try {
            return invokeMethod(target, *args)
        } catch (ex: InvocationTargetException) {
            val te = ex.targetException
            if (te is RuntimeException) {
                throw te
            }
            throw AssertionError("Unexpected exception").apply { initCause(te) }
        }
    }

    /**
     * Only kind 0 gets a custom form; for example, action "VIEW" with no uri or type gives
     * "NavDeepLinkRequest{ action=VIEW }". Every other kind uses the default toString.
     */
    public override fun toString(): String {
        when (this.kind) {
            0 -> {
                val sf = StringBuilder()
                sf.append("NavDeepLinkRequest").append("{")
                val uri = target as Uri?
                if (uri != null) {
                    sf.append(" uri=")
                    sf.append(uri.toString())
                }
                if (this.key as String? != null) {
                    sf.append(" action=").append(this.key as String?)
                }
                if (this.value as String? != null) {
                    sf.append(" mimetype=").append(this.value as String?)
                }
                sf.append(" }")
                return sf.toString()
            }
        }
        return super.toString()
    }

    public companion object {

        // Looks the method up on the nearest public class, walking up from non-public ones.
        @JvmStatic
        public fun findMethod(clazz: Class<*>?, name: String, args: Array<Class<*>>): Method? {
            if (clazz == null) {
                return null
            }
            try {
                if ((clazz.modifiers and Modifier.PUBLIC) == 0) {
                    return findMethod(clazz.superclass, name, args)
                }
                val useMethod = clazz.getMethod(name, *args)
                if ((useMethod.modifiers and Modifier.PUBLIC) == 0) {
                    return null
                }
                return useMethod
            } catch (e: NoSuchMethodException) {
                return null
            }
        }

    }

    /**
     * Reads the message as an unsigned big-endian number and keeps only its leftmost bitLength(n)
     * bits; for example, a 64-byte message with a 256-bit order is shifted right by 256, while
     * shorter messages are left unchanged.
     */
    public fun truncateToOrderBits(n: BigInteger, message: ByteArray): BigInteger {
        val log2n = n.bitLength()
        val messageBitLength = message.size * 8
        var e = BigInteger(1, message)
        if (log2n < messageBitLength) {
            e = e.shiftRight(messageBitLength - log2n)
        }
        return e
    }

}
