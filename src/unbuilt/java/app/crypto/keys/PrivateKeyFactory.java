/*
 * Turns a private-key info into a key object, picking the branch by testing the algorithm OID
 * against the known identifiers in a fixed order. Simple schemes wrap the raw octets, sometimes
 * with a height or digest name taken from KeyAlgorithms lookups. The SPHINCS_PLUS branch strips a
 * four-byte variant prefix and builds an Ed private or secret key. The two XMSS-style branches
 * parse a structured private key and fill a builder. An unrecognised OID ends in a
 * RuntimeException, while a failed BDS state load becomes an IOException.
 */
package app.crypto.keys;

import asn1.AsnEncodable;
import asn1.BagAttributeKey;
import asn1.KeyAttributes;
import asn1.OctetString;
import asn1.PrivateKeySequence;

import cyvemex.SensitiveBytes;

import edkeys.EdKeyFactory;
import edkeys.EdPrivateKey;
import edkeys.EdPublicKey;
import edkeys.EdSecretKey;

import filter.FilterUtils;

import heightkeys.HeightKeyParameters;

import identifiers.KeyOids;

import java.io.IOException;
import java.util.Objects;

import org.bouncycastle.pqc.crypto.xmss.BDS;
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap;
import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters;

import params.PqcKey;

import pkcs.PqcObjectIds;
import pkcs.PrivateKeyInfo;

import pqcasn1.DigestParams;
import pqcasn1.PqcOids;
import pqcasn1.XmssKeyParams;
import pqcasn1.XmssMtKeyParams;
import pqcasn1.XmssMtPrivateKey;
import pqcasn1.XmssPrivateKey;

import app.reports.ReportHelper;

import app.array.wrappers.ShortArrayWrapper;

import x509.AlgorithmIdentifier;

import xmss.DigestIds;
import xmss.XmssMtParameters;
import xmss.XmssMtPrivateKeyParameters;
import xmss.XmssParameters;
import xmss.XmssUtils;

public final class PrivateKeyFactory {

    /**
     * The tests run top to bottom and the first match returns, so an OID that satisfies two tests
     * takes the earlier branch.
     */
    public static PqcKey createPrivateKey(PrivateKeyInfo keyInfo) throws IOException {

        BagAttributeKey algOid = keyInfo.algorithm.oid;
        PqcKey key;
        if (algOid.matchesOid(KeyOids.XMSS)) {
            OctetString octetString = OctetString.getInstance(keyInfo.getPrivateKey());
            AlgorithmIdentifier algId = keyInfo.algorithm;
            // This OID must have an entry in KeyAlgorithms.heights, because unboxing a missing
            // entry's null throws NullPointerException.
            int h = (Integer) KeyAlgorithms.heights.get(algId.oid);
            byte[] k = octetString.octets;

            return new HeightKeyParameters(h, k);
        }
        if (algOid.hasOid(KeyOids.SPHINCS)) {
            byte[] k = OctetString.getInstance(keyInfo.getPrivateKey()).octets;
            // The algorithm parameters name the digest, and KeyAlgorithms.digestName turns them
            // into the name stored beside the raw octets.
            DigestParams p = DigestParams.parse(keyInfo.algorithm.parameters);

            return new SensitiveBytes(k, KeyAlgorithms.digestName(p));
        }
        if (algOid.hasOid(KeyOids.SHORT_KEY)) {
            byte[] k = OctetString.getInstance(keyInfo.getPrivateKey()).octets;
            // Two bytes make one value, so the length is halved with flooring and an odd trailing
            // byte is dropped; a 5-byte key yields two shorts.
            short[] v = new short[k.length / 2];
            // For example, bytes 0x34 and 0x12 at positions 2i and 2i+1 give 0x1234; masking with
            // 0xff stops a byte such as 0x80 from sign-extending into the upper bits.
            for (int i = 0; i != v.length; i++) {
                // little-endian 16-bit values
                v[i] = (short) ((k[i * 2] & 0xff) | (k[i * 2 + 1] & 0xff) << 8);
            }

            return new ShortArrayWrapper(v);

        }
        if (algOid.hasOid(PqcObjectIds.SPHINCS_PLUS)) {
            byte[] keyOctets = OctetString.getInstance(keyInfo.getPrivateKey()).octets;
            KeyAttributes attr = keyInfo.attributes;
            // The first four bytes hold a variant number read as an int, and the key material is
            // everything after them, which is why each copyRange starts at 4.
            int variant = ReportHelper.readIntBigEndian(keyOctets, 0);

            if (variant == 1) {
                // When attributes are present, their encoding carries the matching public key
                // behind its own four-byte prefix, and that key is attached to the private key so
                // the caller gets both.
                if (attr != null) {
                    byte[] extraAttr = attr.getEncoded();
                    byte[] unwrappedKey = FilterUtils.copyRange(keyOctets, 4, keyOctets.length);
                    byte[] pub = FilterUtils.copyRange(extraAttr, 4, extraAttr.length);

                    EdPrivateKey priv = EdPrivateKey.fromBytes(unwrappedKey);
                    EdPublicKey pubParams = EdPublicKey.fromBytes(pub);
                    priv.publicKey = pubParams;
                    return priv;
                } else {
                    return EdPrivateKey.fromBytes(FilterUtils.copyRange(keyOctets, 4, keyOctets.length));
                }
            } else {
                if (attr != null) {
                    byte[] extraAttr = attr.getEncoded();
                    // Variants other than 1 build a secret key from the same prefix-stripped
                    // bytes, and here the attribute encoding goes to EdKeyFactory whole, with no
                    // four bytes dropped.
                    EdSecretKey secret = EdSecretKey.fromBytes(FilterUtils.copyRange(keyOctets, 4, keyOctets.length));
                    // the public key is parsed but not kept
                    EdKeyFactory.fromBytes(extraAttr);
                    // Throws NullPointerException if EdSecretKey.fromBytes produced null, so this
                    // path does not return a null key.
                    Objects.requireNonNull(secret);

                    return secret;
                } else {
                    return EdSecretKey.fromBytes(FilterUtils.copyRange(keyOctets, 4, keyOctets.length));
                }
            }
        } else {
            // This branch builds single-tree XMSSPrivateKeyParameters from the height and tree
            // digest alone, with no layer count.
            if (algOid.hasOid(KeyOids.XMSS_MT)) {
                XmssKeyParams keyParams = XmssKeyParams.parse(keyInfo.algorithm.parameters);
                BagAttributeKey treeDigest = keyParams.digestAlgorithm.oid;
                XMSSPrivateKeyParameters keyParameters;
                XmssPrivateKey xmssPrivateKey;

                // The private key may already be a parsed XmssPrivateKey; otherwise it is wrapped
                // from its generic sequence form.
                AsnEncodable o = keyInfo.getPrivateKey();
                if (o instanceof XmssPrivateKey) {
                    xmssPrivateKey = (XmssPrivateKey)o;
                } else if (o != null) {
                    xmssPrivateKey = new XmssPrivateKey(PrivateKeySequence.getInstance(o));
                } else {
                    xmssPrivateKey = null;
                }
                try {
                    // The digest id is looked up by the digest's algorithm name, so the tree
                    // digest OID must resolve through KeyAlgorithms.getDigest.
                    XmssParameters xmssParameters = new XmssParameters(keyParams.height, DigestIds.idOf(KeyAlgorithms.getDigest(treeDigest).getAlgorithmName()));
                    XMSSPrivateKeyParameters.Builder builder = new XMSSPrivateKeyParameters.Builder(xmssParameters);
                    // The version, secret seed, PRF key, public seed and root are copied from the
                    // parsed structure into the builder before it is built.
                    builder.b = xmssPrivateKey.version;
                    builder.d = XmssUtils.wrapBytes(FilterUtils.unwrap(xmssPrivateKey.secretKeySeed));
                    builder.e = XmssUtils.wrapBytes(FilterUtils.unwrap(xmssPrivateKey.secretKeyPrf));
                    builder.f = XmssUtils.wrapBytes(FilterUtils.unwrap(xmssPrivateKey.publicSeed));
                    builder.g = XmssUtils.wrapBytes(FilterUtils.unwrap(xmssPrivateKey.root));

                    // The index is set only when the structure flags it as present; otherwise the
                    // builder keeps its starting index.
                    if (xmssPrivateKey.hasIndex != 0) {
                        builder.c = xmssPrivateKey.index;
                    }

                    // The BDS state is optional; when present it is converted through
                    // XmssUtils.castTo and rebuilt together with the tree digest OID before it
                    // goes into the builder.
                    if (FilterUtils.unwrap(xmssPrivateKey.bdsState) != null) {
                        BDS bds = (BDS) XmssUtils.castTo(FilterUtils.unwrap(xmssPrivateKey.bdsState), BDS.class);
                        Objects.requireNonNull(bds);
                        builder.h = new BDS(bds, treeDigest);
                    }

                    keyParameters = new XMSSPrivateKeyParameters(builder);
                } catch (ClassNotFoundException ex) {
                    // A class lookup failure while reading the BDS state surfaces as the method's
                    // declared IOException.
                    throw new IOException("ClassNotFoundException processing BDS state: " + ex.getMessage());
                }

                key = keyParameters;
            } else  if (algOid.hasOid(PqcOids.XMSS_MT_STATE))
            {
                // This multi-tree branch follows the same steps as the one above, but its
                // parameters also carry the layer count and its stored state is a BDSStateMap.
                XmssMtKeyParams keyParams = XmssMtKeyParams.parse(keyInfo.algorithm.parameters);
                BagAttributeKey treeDigest = keyParams.digestAlgorithm.oid;

                XmssMtPrivateKeyParameters keyParameters;
                try
                {
                    XmssMtPrivateKey keyStruct;

                    AsnEncodable o = keyInfo.getPrivateKey();
                    if (o instanceof XmssMtPrivateKey)
                    {
                        keyStruct = (XmssMtPrivateKey)o;
                    }
                    else if (o != null)
                    {
                        keyStruct =
                                new XmssMtPrivateKey(PrivateKeySequence.getInstance(o));
                    }
                    else
                    {
                        keyStruct = null;
                    }

                    XmssMtParameters xmssMtParameters = new XmssMtParameters(
                            keyParams.height,
                            keyParams.layers,
                            DigestIds.idOf(KeyAlgorithms.getDigest(treeDigest).getAlgorithmName()));


                    XmssMtPrivateKeyParameters.Builder builder = new XmssMtPrivateKeyParameters.Builder(xmssMtParameters);
                    builder.version = keyStruct.version;
                    builder.secretKeySeed = XmssUtils.wrapBytes(FilterUtils.unwrap(keyStruct.secretKeySeed));
                    builder.secretKeyPrf = XmssUtils.wrapBytes(FilterUtils.unwrap(keyStruct.secretKeyPrf));
                    builder.publicSeed = XmssUtils.wrapBytes(FilterUtils.unwrap(keyStruct.publicSeed));
                    builder.root = XmssUtils.wrapBytes(FilterUtils.unwrap(keyStruct.root));

                    if (keyStruct.hasIndex != 0)
                    {
                        builder.index = keyStruct.index;
                    }

                    if (FilterUtils.unwrap(keyStruct.bdsState) != null)
                    {
                        BDSStateMap state = ((BDSStateMap)XmssUtils.castTo(FilterUtils.unwrap(keyStruct.bdsState), BDSStateMap.class)).b(treeDigest);
                        // When state.d is zero, the map is rebuilt with (1L << height) - 1, which
                        // is 1023 for height 10; the long shift keeps heights of 31 and above from
                        // overflowing an int.
                        if (state.d == 0)
                        {
                            builder.bdsState = new BDSStateMap(state, (1L << keyParams.height) - 1);
                        }
                        else
                        {
                            builder.bdsState = state;
                        }
                    }

                    keyParameters = new XmssMtPrivateKeyParameters(builder);
                }
                catch (ClassNotFoundException ex)
                {
                    throw new IOException("ClassNotFoundException processing BDS state: "  + ex.getMessage());
                }
                key = keyParameters;
            }
            else
            {
                // An unknown OID throws an unchecked RuntimeException rather than IOException, so
                // a caller that catches only IOException does not intercept it.
                throw new RuntimeException("algorithm identifier in private key not recognised");
            }

            return key;
        }

    }
}
