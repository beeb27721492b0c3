/*
 * Java security key factory for Rainbow signature keys. It builds Bouncy Castle's
 * BCRainbowPrivateKey and BCRainbowPublicKey from the cb0.a_2 and cb0.b_2 spec classes, from
 * PKCS#8 encodings for private keys and from X.509 encodings for public keys. Encoded specs are
 * parsed and passed to generatePrivate or generatePublic, which read the key fields from the
 * parsed structure and build the key. engineGetKeySpec works the other way, and any parsing
 * failure surfaces as InvalidKeySpecException.
 */
package crypto.rainbow;

import a60.o0_2;

import a90.m0_2;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import la0.f_2;
import la0.g_2;

import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;
import org.bouncycastle.pqc.jcajce.provider.rainbow.BCRainbowPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.rainbow.BCRainbowPublicKey;

import t80.p_2;

import x70.e_2;
import x70.q;
import x70.r_2;

public final class RainbowKeyFactory
    extends KeyFactorySpi
    implements AsymmetricKeyInfoConverter
{
    @Override
    public final PrivateKey generatePrivate(p_2 rp)
    {
        // The parsed payload is used as is when it already has the f_2 form, and is otherwise
        // rebuilt through r_2.A. A null payload leaves k null, so the field reads below throw
        // NullPointerException, which the PKCS#8 path reports as InvalidKeySpecException.
        e_2 encodable = rp.o();
        f_2 k;
        if (encodable instanceof f_2)
        {
            k = (f_2)encodable;
        }
        else if (encodable != null)
        {
            k = new f_2(r_2.A(encodable));
        }
        else
        {
            k = null;
        }
        // The D1 bytes are widened to unsigned ints, while E1 is passed through unchanged.
        return new BCRainbowPrivateKey(o0_2.n(k.q), o0_2.l(k.x), o0_2.n(k.y),
                o0_2.l(k.C1), toIntArray(k.D1), k.E1);
    }

    @Override
    public final PublicKey generatePublic(m0_2 s)
    {
        q primitive = s.l();
        g_2 k;
        // the key structure is not a subtype of the primitive type, hence the cast through Object
        if ((Object)primitive instanceof g_2)
        {
            k = (g_2)(Object)primitive;
        }
        else if (primitive != null)
        {
            k = new g_2(r_2.A(primitive));
        }
        else
        {
            k = null;
        }
        return new BCRainbowPublicKey(k.q.I(), o0_2.n(k.x), o0_2.n(k.y), o0_2.l(k.C1));
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        // A cb0.a_2 spec goes straight to the key constructor. PKCS#8 bytes are decoded with q.t,
        // read with p_2.j and then handed to generatePrivate.
        if (keySpec instanceof cb0.a_2)
        {
            return new BCRainbowPrivateKey((cb0.a_2)keySpec);
        }
        else if (keySpec instanceof PKCS8EncodedKeySpec)
        {
            byte[] encKey = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

            try
            {
                p_2 keyInfo = p_2.j(q.t(encKey));

                return generatePrivate(keyInfo);
            }
            catch (Exception e)
            {
                // Any failure in decoding or key building is wrapped with the cause's text, so
                // callers only ever see InvalidKeySpecException.
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unsupported key specification: "
            + keySpec.getClass() + ".");
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        if (keySpec instanceof cb0.b_2)
        {
            return new BCRainbowPublicKey((cb0.b_2)keySpec);
        }
        else if (keySpec instanceof X509EncodedKeySpec)
        {
            byte[] encKey = ((X509EncodedKeySpec)keySpec).getEncoded();

            try
            {
                // Unlike the private path, the X.509 bytes go to m0_2.j directly, with no separate
                // decoding step.
                m0_2 keyInfo = m0_2.j(encKey);

                return generatePublic(keyInfo);
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key)
        throws InvalidKeyException
    {
        // Keys already of the two Rainbow classes are returned unchanged; no other key is
        // converted.
        if (key instanceof BCRainbowPrivateKey || key instanceof BCRainbowPublicKey)
        {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
        throws InvalidKeySpecException
    {
        if (key instanceof BCRainbowPrivateKey)
        {
            // isAssignableFrom matches the requested class or its subclasses. Asking for a broader
            // type such as KeySpec, or asking a private key for an X.509 spec, falls through to
            // the final exception.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
            else if (cb0.a_2.class.isAssignableFrom(keySpec))
            {
                BCRainbowPrivateKey k = (BCRainbowPrivateKey)key;

                return new cb0.a_2(k.c, k.d, k.q, k.x, k.C1, k.y);
            }
        }
        else if (key instanceof BCRainbowPublicKey)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
            else if (cb0.b_2.class.isAssignableFrom(keySpec))
            {
                BCRainbowPublicKey k = (BCRainbowPublicKey)key;

                return new cb0.b_2(k.x, k.c, k.a(), eb0.a_2.g(k.q));
            }
        }
        else
        {
            throw new InvalidKeySpecException("Unsupported key type: "
                    + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("Unknown key specification: "
                + keySpec + ".");
    }

    // widens each byte to its unsigned int value
    private static int[] toIntArray(byte[] data)
    {
        int[] rv = new int[data.length];

        for (int i = 0; i != rv.length; i++)
        {
            // Masking with 0xff removes sign extension: byte 0x80 casts to -128, and -128 & 0xff
            // is 128. An empty input gives an empty result.
            rv[i] = ((int)data[i]) & 0xff;
        }

        return rv;
    }
}
