/*
 * Maps a public-key info's algorithm OID to a converter object that decodes the key into a PqcKey.
 * A static block fills the shared converters table once when the class loads, with several OIDs
 * pointing at separate instances of the same converter class. createPublicKey looks up the OID and
 * delegates to the converter it finds. The XMSS-style converters read structured fields when the
 * algorithm parameters parse, and otherwise fall back to a four-byte parameter-set id at the front
 * of the raw key.
 */
package app.crypto.keys;

import asn1.BagAttributeKey;
import asn1.OctetString;

import cyvemex.PlainBytes;

import edkeys.EdKeyFactory;
import edkeys.EdPublicKey;

import filter.FilterUtils;

import heightkeys.HeightPublicKeyParameters;

import java.io.IOException;
import java.util.HashMap;

import params.PqcKey;

import pkcs.PqcObjectIds;

import pqcasn1.DigestParams;
import pqcasn1.PqcOids;
import pqcasn1.XmssKeyParams;
import pqcasn1.XmssMtKeyParams;
import pqcasn1.XmssPublicKey;

import app.reports.ReportHelper;

import app.array.wrappers.ByteArrayWrapper;

import x509.AlgorithmIdentifier;
import x509.SubjectPublicKeyInfo;

import xmss.DigestIds;
import xmss.XmssMtParameters;
import xmss.XmssMtPublicKeyParameters;
import xmss.XmssParameters;
import xmss.XmssPublicKeyParameters;
import xmss.XmssUtils;

import xmssoids.SphincsOids;

public final class PublicKeyFactory {
    public static final class XmssMtKeyConverter
            extends KeyConverter {
        @Override
        public final PqcKey convert(SubjectPublicKeyInfo info) {
            XmssKeyParams keyParams = XmssKeyParams.parse(info.algorithm.parameters);
            // Non-null parameters mean the key is a structure holding the root and public seed,
            // which are combined with the height and tree digest to form the parameter set.
            if (keyParams != null) {
                XmssPublicKeyParameters keyParameters;

                BagAttributeKey treeDigest = keyParams.digestAlgorithm.oid;
                XmssPublicKey keyStruct = XmssPublicKey.parse(info.getPublicKey());

                XmssParameters xmssParameters = new XmssParameters(keyParams.height,
                        DigestIds.idOf(KeyAlgorithms.getDigest(treeDigest).getAlgorithmName()));

                XmssPublicKeyParameters.Builder builder = new XmssPublicKeyParameters.Builder(xmssParameters);
                builder.root = XmssUtils.wrapBytes(FilterUtils.unwrap(keyStruct.root));
                builder.publicSeed = XmssUtils.wrapBytes(FilterUtils.unwrap(keyStruct.publicSeed));

                keyParameters = new XmssPublicKeyParameters(builder);

                return keyParameters;
            } else {
                byte[] keyEnc = OctetString.getInstance(info.getPublicKey()).octets;
                // Without parameters, the first four bytes of the raw key select a predefined
                // parameter set from BY_ID, and the whole encoding, id prefix included, becomes
                // the public key.
                int variant = ReportHelper.readIntBigEndian(keyEnc, 0);
                XmssParameters xmssParameters = XmssParameters.BY_ID.get(variant);

                XmssPublicKeyParameters keyParameters;
                XmssPublicKeyParameters.Builder builder = new XmssPublicKeyParameters.Builder(xmssParameters);
                builder.publicKey = XmssUtils.wrapBytes(keyEnc);
                keyParameters = new XmssPublicKeyParameters(builder);
                return keyParameters;
            }

        }
    }

    public static final class XmssMtStateKeyConverter
            extends KeyConverter {
        @Override
        public final PqcKey convert(SubjectPublicKeyInfo info) {
            XmssMtKeyParams keyParams = XmssMtKeyParams.parse(info.algorithm.parameters);
            // Takes the same two paths as XmssMtKeyConverter, but for multi-tree keys, whose
            // parameters add the layer count.
            if (keyParams != null) {
                XmssMtPublicKeyParameters keyParameters;

                BagAttributeKey treeDigest = keyParams.digestAlgorithm.oid;
                XmssPublicKey keyStruct = XmssPublicKey.parse(info.getPublicKey());

                XmssMtParameters xmssParameters = new XmssMtParameters(keyParams.height, keyParams.layers,
                        DigestIds.idOf(KeyAlgorithms.getDigest(treeDigest).getAlgorithmName()));

                XmssMtPublicKeyParameters.Builder builder = new XmssMtPublicKeyParameters.Builder(xmssParameters);
                builder.root = XmssUtils.wrapBytes(FilterUtils.unwrap(keyStruct.root));
                builder.publicSeed = XmssUtils.wrapBytes(FilterUtils.unwrap(keyStruct.publicSeed));

                keyParameters = new XmssMtPublicKeyParameters(builder);

                return keyParameters;
            } else {
                byte[] keyEnc = OctetString.getInstance(info.getPublicKey()).octets;
                int variant = ReportHelper.readIntBigEndian(keyEnc, 0);
                XmssMtParameters xmssMtParameters = XmssMtParameters.BY_ID.get(variant);

                XmssMtPublicKeyParameters keyParameters;
                XmssMtPublicKeyParameters.Builder builder = new XmssMtPublicKeyParameters.Builder(xmssMtParameters);
                builder.publicKey = XmssUtils.wrapBytes(keyEnc);
                keyParameters = new XmssMtPublicKeyParameters(builder);
                return keyParameters;
            }

        }
    }

    public static final class XmssKeyConverter
            extends KeyConverter {
        @Override
        public final PqcKey convert(SubjectPublicKeyInfo info) {
            AlgorithmIdentifier algId = info.algorithm;
            // The OID must have an entry in KeyAlgorithms.heights, because unboxing a missing
            // value throws NullPointerException.
            int h = (Integer) KeyAlgorithms.heights.get(algId.oid);
            byte[] k = info.keyData.getBytes();

            return new HeightPublicKeyParameters(h, k);
        }
    }

    public static final class XmssReferenceKeyConverter
            extends KeyConverter {
        @Override
        public final PqcKey convert(SubjectPublicKeyInfo info) {
            // Pairs the raw key bytes with the digest name derived from the algorithm parameters.
            DigestParams p = DigestParams.parse(info.algorithm.parameters);
            return new PlainBytes(info.keyData.getBytes(), KeyAlgorithms.digestName(p));
        }
    }

    public static final class SphincsPlusKeyConverter
            extends KeyConverter {
        @Override
        public final PqcKey convert(SubjectPublicKeyInfo info) throws IOException {
            byte[] keyEnc = OctetString.getInstance(info.getPublicKey()).octets;
            int variant = ReportHelper.readIntBigEndian(keyEnc, 0);
            // Variant 1 drops its four-byte prefix and yields an EdPublicKey.
            if (variant == 1) {
                byte[] pub = FilterUtils.copyRange(keyEnc, 4, keyEnc.length);
                return EdPublicKey.fromBytes(pub);
            }

            // Other variants are trimmed only when exactly 64 bytes long, leaving 60 bytes; a key
            // of any other length reaches EdKeyFactory whole.
            if (keyEnc.length == 64) {
                keyEnc = FilterUtils.copyRange(keyEnc, 4, keyEnc.length);
            }

            return EdKeyFactory.fromBytes(keyEnc);
        }
    }

    public static final class SimpleKeyConverter
            extends KeyConverter {
        @Override
        public final PqcKey convert(SubjectPublicKeyInfo info)
        {
            // Keeps the key bytes as they are, with no parsing.
            return new ByteArrayWrapper(info.keyData.getBytes());
        }
    }


    /**
     * Common base for the converters: each reads a SubjectPublicKeyInfo, returns a key, and may
     * fail with IOException on bad input.
     */
    public abstract static class KeyConverter {
        public abstract PqcKey convert(SubjectPublicKeyInfo info) throws IOException;
    }

    /**
     * A raw map from OID to KeyConverter; it is public and mutable, so entries put into it from
     * elsewhere are also used by createPublicKey.
     */
    public static HashMap converters = new HashMap();
    static {
        converters.put(PqcOids.HEIGHT_KEY, new XmssKeyConverter());
        converters.put(PqcOids.HEIGHT_KEY_ALT, new XmssKeyConverter());
        converters.put(PqcOids.DIGEST_KEY, new XmssReferenceKeyConverter());
        converters.put(PqcOids.SIMPLE_KEY, new SimpleKeyConverter());
        converters.put(PqcOids.XMSS, new XmssMtKeyConverter());
        converters.put(PqcOids.XMSS_MT_STATE, new XmssMtStateKeyConverter());
        // The SphincsOids entries reuse the XMSS converter classes, so these OIDs decode exactly
        // like their PqcOids counterparts.
        converters.put(SphincsOids.XMSS, new XmssMtKeyConverter());
        converters.put(SphincsOids.XMSS_MT, new XmssMtStateKeyConverter());
        converters.put(PqcObjectIds.SPHINCS_PLUS, new SphincsPlusKeyConverter());
    }

    public static PqcKey createPublicKey(SubjectPublicKeyInfo info) throws IOException {
        // The cast assumes every stored value is a KeyConverter; a null lookup means the OID is
        // not registered, and the error reports that OID in its message.
        KeyConverter converter = (KeyConverter) converters.get(info.algorithm.oid);
        if (converter != null) {
            return converter.convert(info);
        } else {
            throw new IOException("algorithm identifier in public key not recognised: " + info.algorithm.oid);
        }

    }
}
