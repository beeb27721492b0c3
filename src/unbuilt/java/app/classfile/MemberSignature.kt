/*
 * Builds string keys for members by joining a name and a JVM descriptor. Two forms exist, plain
 * concatenation and a '#'-separated one, so the same name and descriptor give different keys
 * depending on which factory is used. As a data class, equality and hashing compare the signature
 * string.
 */
package app.classfile

import app.metadata.NameResolver
import app.signature.JvmSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf

data class MemberSignature(val signature: String) {
    companion object {
        /**
         * Resolves the q and x string indices through nameResolver and joins them in raw form.
         */
        fun fromMethod(nameResolver: NameResolver, signature: JvmProtoBuf.JvmMethodSignature): MemberSignature {
            return fromNameAndDescRaw(
                nameResolver.getString(signature.q),
                nameResolver.getString(signature.x)
            )
        }

        /**
         * Raw inputs concatenate while NameAndDesc inputs insert '#': name foo with desc ()V gives
         * foo()V versus foo#()V.
         */
        fun fromJvmSignature(signature: JvmSignature): MemberSignature = when (signature) {
            is JvmSignature.Raw -> {
                fromNameAndDescRaw(
                    signature.name,
                    signature.desc
                )
            }
            is JvmSignature.NameAndDesc -> {
                fromNameAndDesc(
                    signature.name,
                    signature.desc
                )
            }
        }

        fun fromNameAndDesc(name: String, desc: String): MemberSignature {
            return MemberSignature("$name#$desc")
        }

        fun fromNameAndDescRaw(name: String, desc: String): MemberSignature {
            return MemberSignature("$name$desc")
        }

        /**
         * Appends @ and the index, so foo()V with index 0 becomes foo()V@0.
         */
        fun withParameterIndex(signature: MemberSignature, i: Int) = MemberSignature("${signature.signature}@$i")
    }
}
