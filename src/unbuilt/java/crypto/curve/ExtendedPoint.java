/*
 * Works on points of a curve over a prime field, with each coordinate an 8-limb array of 32-bit
 * ints. Besides b and c, every point keeps an array d whose slot 0 acts as a Z scale and whose
 * slot 1 holds a value derived from slot 0 by precompute. Doubling reads that cached value, so
 * doubled calls getCached, which fills slot 1 on first use. Addition always fills slot 1 of its
 * result. doubled(true) fills it too, while doubled(false) leaves it null. The methods A and x
 * reuse doubled(false) followed by a, and z reuses doubled(true).
 */
package crypto.curve;

import app.events.EncryptionStateSync;
import app.util2.ClipTitleFormatter;
import arith.NatUtil;
import social.create.CurveParams;
import social.create.ECFieldElement;
import social.create.ECPoint;

public final class ExtendedPoint extends ECPoint.c_2 {
    // Multiplies the curve's b coefficient by the fourth power of the given element; the square may be passed in.
    public final FieldElement precompute(FieldElement fieldElement, int[] iArr) {
        FieldElement fieldElement2 = (FieldElement) this.a.b;
        // When h() holds for the input, the curve's own object is returned with no new
        // FieldElement, so the result is shared with the curve rather than fresh.
        if (fieldElement.h()) {
            return fieldElement2;
        }
        FieldElement fieldElement3 = new FieldElement();
        // With no square supplied, the input is squared into the result's limbs. That buffer is
        // then squared in place, so the multiply works on the fourth power.
        if (iArr == null) {
            int[] iArr2 = fieldElement3.limbs;
            ClipTitleFormatter.squareField(fieldElement.limbs, iArr2);
            iArr = iArr2;
        }
        ClipTitleFormatter.squareField(iArr, fieldElement3.limbs);
        int[] iArr3 = fieldElement3.limbs;
        ClipTitleFormatter.multiplyField(iArr3, fieldElement2.limbs, iArr3);
        return fieldElement3;
    }

    /**
     * Reads b, c and d[0] of this point and the cached slot through getCached, which may fill d[1]
     * of this point as a side effect. The result's slot 1 is computed only when z is true.
     */
    public final ExtendedPoint doubled(boolean z) {
        FieldElement fieldElement = (FieldElement) this.b;
        FieldElement fieldElement2 = (FieldElement) this.c;
        FieldElement fieldElement3 = (FieldElement) this.d[0];
        FieldElement cached = getCached();
        int[] iArr = new int[8];
        ClipTitleFormatter.squareField(fieldElement.limbs, iArr);
        // The carry returned here is kept and added with the carry out of the limb chain below
        // before the overflow is folded back.
        int carry = EncryptionStateSync.addBoth(iArr, iArr, iArr);
        int[] iArr2 = cached.limbs;
        // Adds the cached limbs into iArr limb by limb. Each int is masked to an unsigned value
        // and the previous carry (bits above 32) is added in. For example, 0xFFFFFFFF plus 1
        // stores 0 and carries 1 into the next limb.
        long j2 = (iArr2[0] & 4294967295L) + (iArr[0] & 4294967295L) + 0;
        iArr[0] = (int) j2;
        long j3 = (iArr2[1] & 4294967295L) + (iArr[1] & 4294967295L) + (j2 >>> 32);
        iArr[1] = (int) j3;
        long j4 = (iArr2[2] & 4294967295L) + (iArr[2] & 4294967295L) + (j3 >>> 32);
        iArr[2] = (int) j4;
        long j5 = (iArr2[3] & 4294967295L) + (iArr[3] & 4294967295L) + (j4 >>> 32);
        iArr[3] = (int) j5;
        long j6 = (iArr2[4] & 4294967295L) + (iArr[4] & 4294967295L) + (j5 >>> 32);
        iArr[4] = (int) j6;
        long j7 = (iArr2[5] & 4294967295L) + (iArr[5] & 4294967295L) + (j6 >>> 32);
        iArr[5] = (int) j7;
        long j8 = (iArr2[6] & 4294967295L) + (iArr[6] & 4294967295L) + (j7 >>> 32);
        iArr[6] = (int) j8;
        long j9 = (4294967295L & iArr2[7]) + (iArr[7] & 4294967295L) + (j8 >>> 32);
        iArr[7] = (int) j9;
        // Both carries are passed together with iArr to multiplySmall, so no bit from the top of
        // the 256-bit sum is dropped.
        ClipTitleFormatter.multiplySmall(carry + ((int) (j9 >>> 32)), iArr);
        int[] iArr3 = new int[8];
        ClipTitleFormatter.squareLimbs(fieldElement2.limbs, iArr3);
        int[] iArr4 = new int[8];
        ClipTitleFormatter.multiplyField(iArr3, fieldElement2.limbs, iArr4);
        int[] iArr5 = new int[8];
        ClipTitleFormatter.multiplyField(iArr4, fieldElement.limbs, iArr5);
        ClipTitleFormatter.squareLimbs(iArr5, iArr5);
        int[] iArr6 = new int[8];
        ClipTitleFormatter.squareField(iArr4, iArr6);
        ClipTitleFormatter.squareLimbs(iArr6, iArr6);
        // From here each result coordinate is wrapped around a scratch array, so the order of the
        // writes matters: iArr4 is overwritten only after fieldElement4 takes it, and iArr5 only
        // after fieldElement5 does.
        FieldElement fieldElement4 = new FieldElement(iArr4);
        ClipTitleFormatter.squareField(iArr, iArr4);
        int[] iArr7 = fieldElement4.limbs;
        ClipTitleFormatter.addField(iArr7, iArr5, iArr7);
        int[] iArr8 = fieldElement4.limbs;
        ClipTitleFormatter.addField(iArr8, iArr5, iArr8);
        FieldElement fieldElement5 = new FieldElement(iArr5);
        ClipTitleFormatter.addField(iArr5, fieldElement4.limbs, iArr5);
        int[] iArr9 = fieldElement5.limbs;
        ClipTitleFormatter.multiplyField(iArr9, iArr, iArr9);
        int[] iArr10 = fieldElement5.limbs;
        ClipTitleFormatter.addField(iArr10, iArr6, iArr10);
        FieldElement fieldElement6 = new FieldElement(iArr3);
        // When d[0] satisfies isOne the multiply is skipped, so the new slot 0 is built from c
        // alone.
        if (!EncryptionStateSync.isOne(fieldElement3.limbs)) {
            int[] iArr11 = fieldElement6.limbs;
            ClipTitleFormatter.multiplyField(iArr11, fieldElement3.limbs, iArr11);
        }
        FieldElement fieldElement7 = null;
        // The cached slot of the result is computed only on request; otherwise it stays null and
        // getCached derives it later from slot 0.
        if (z) {
            fieldElement7 = new FieldElement(iArr6);
            ClipTitleFormatter.multiplyField(iArr6, cached.limbs, iArr6);
            int[] iArr12 = fieldElement7.limbs;
            ClipTitleFormatter.squareLimbs(iArr12, iArr12);
        }
        return new ExtendedPoint(this.a, fieldElement4, fieldElement5, new ECFieldElement[]{fieldElement6, fieldElement7});
    }

    /**
     * Returns doubled(false) followed by a with the other point. When both arguments are the same
     * object this routes to x(), which computes the same thing with this as the addend. When m()
     * holds on one side the result comes from the other point, and when it holds on the argument
     * this point is doubled through z().
     */
    @Override
    public final ECPoint A(ECPoint eCPoint) {
        if (this == eCPoint) {
            return x();
        }
        if (m()) {
            return eCPoint;
        }
        if (eCPoint.m()) {
            return z();
        }
        return this.c.i() ? eCPoint : doubled(false).a(eCPoint);
    }

    /**
     * When m() holds on either operand the other operand is returned. When both are the same
     * object the result is z(). fieldElement6 plays for the other point the role d[0] plays for
     * this one.
     */
    @Override
    public final ECPoint a(ECPoint eCPoint) {
        if (m()) {
            return eCPoint;
        }
        if (eCPoint.m()) {
            return this;
        }
        if (this == eCPoint) {
            return z();
        }
        CurveParams curve = this.a;
        FieldElement fieldElement = (FieldElement) this.b;
        FieldElement fieldElement2 = (FieldElement) this.c;
        FieldElement fieldElement3 = (FieldElement) this.d[0];
        FieldElement fieldElement4 = (FieldElement) eCPoint.b;
        FieldElement fieldElement5 = (FieldElement) eCPoint.j();
        FieldElement fieldElement6 = (FieldElement) eCPoint.k();
        int[] iArr = new int[16];
        int[] iArr2 = new int[8];
        int[] iArr3 = new int[8];
        int[] iArr4 = new int[8];
        boolean h = fieldElement3.h();
        int[] iArr5;
        int[] iArr6;
        // When h() holds for this point's slot 0, the other point's b and j() limbs are used as
        // they are. Otherwise they are multiplied by slot 0 squared and by slot 0 cubed, so both
        // points are on a common scale.
        if (h) {
            iArr5 = fieldElement4.limbs;
            iArr6 = fieldElement5.limbs;
        } else {
            ClipTitleFormatter.squareField(fieldElement3.limbs, iArr3);
            ClipTitleFormatter.multiplyField(iArr3, fieldElement4.limbs, iArr2);
            ClipTitleFormatter.multiplyField(iArr3, fieldElement3.limbs, iArr3);
            ClipTitleFormatter.multiplyField(iArr3, fieldElement5.limbs, iArr3);
            iArr5 = iArr2;
            iArr6 = iArr3;
        }
        boolean h2 = fieldElement6.h();
        int[] iArr7;
        int[] iArr8;
        // This is the mirror step: this point's b and c are scaled by the other point's slot-0
        // value unless h() holds for it.
        if (h2) {
            iArr7 = fieldElement.limbs;
            iArr8 = fieldElement2.limbs;
        } else {
            ClipTitleFormatter.squareField(fieldElement6.limbs, iArr4);
            ClipTitleFormatter.multiplyField(iArr4, fieldElement.limbs, iArr);
            ClipTitleFormatter.multiplyField(iArr4, fieldElement6.limbs, iArr4);
            ClipTitleFormatter.multiplyField(iArr4, fieldElement2.limbs, iArr4);
            iArr7 = iArr;
            iArr8 = iArr4;
        }
        int[] iArr9 = new int[8];
        ClipTitleFormatter.addField(iArr7, iArr5, iArr9);
        ClipTitleFormatter.addField(iArr8, iArr6, iArr2);
        // When the X combination is zero the points share an x value. If the Y combination is also
        // zero they coincide and the result is the doubled point; otherwise the result is the
        // curve's infinity point.
        if (EncryptionStateSync.isZero(iArr9)) {
            return EncryptionStateSync.isZero(iArr2) ? z() : curve.infinity();
        }
        int[] iArr10 = new int[8];
        ClipTitleFormatter.squareField(iArr9, iArr10);
        int[] iArr11 = new int[8];
        ClipTitleFormatter.multiplyField(iArr10, iArr9, iArr11);
        ClipTitleFormatter.multiplyField(iArr10, iArr7, iArr3);
        // Negates iArr11 modulo the field prime
        if (ClipTitleFormatter.isZeroLimbs(iArr11) != 0) {
            int[] iArr12 = ClipTitleFormatter.curveModulus;
            EncryptionStateSync.subtract(iArr12, iArr12, iArr11);
        } else {
            EncryptionStateSync.subtract(ClipTitleFormatter.curveModulus, iArr11, iArr11);
        }
        // iArr now holds a 16-limb product. The later multiplyAddWide adds into the same buffer
        // before a single reduction.
        EncryptionStateSync.multiplyWide(iArr8, iArr11, iArr);
        ClipTitleFormatter.multiplySmall(EncryptionStateSync.addBoth(iArr3, iArr3, iArr11), iArr11);
        FieldElement fieldElement7 = new FieldElement(iArr4);
        ClipTitleFormatter.squareField(iArr2, iArr4);
        int[] iArr13 = fieldElement7.limbs;
        ClipTitleFormatter.addField(iArr13, iArr11, iArr13);
        FieldElement fieldElement8 = new FieldElement(iArr11);
        ClipTitleFormatter.addField(iArr3, fieldElement7.limbs, iArr11);
        EncryptionStateSync.multiplyAddWide(fieldElement8.limbs, iArr2, iArr);
        int[] iArr15 = ClipTitleFormatter.modulusDoubled;
        // When the 16-limb accumulator is at least modulusDoubled, that value is subtracted
        // limb-wise, with borrows handled by decrementAt and carries by incrementAt. This runs
        // before reduceField folds the buffer into the 8-limb result.
        if (NatUtil.greaterOrEqual(16, iArr, iArr15)) {
            long j = (iArr[0] & 4294967295L) - (iArr15[0] & 4294967295L);
            iArr[0] = (int) j;
            long j2 = j >> 32;
            if (j2 != 0) {
                j2 = NatUtil.decrementAt(8, iArr, 1);
            }
            long j3 = j2 + (iArr[8] & 4294967295L) + 19;
            iArr[8] = (int) j3;
            long j4 = j3 >> 32;
            if (j4 != 0) {
                j4 = NatUtil.incrementAt(15, iArr, 9);
            }
            iArr[15] = (int) (((iArr[15] & 4294967295L) - (4294967295L & (iArr15[15] + 1))) + j4);
        }
        ClipTitleFormatter.reduceField(iArr, fieldElement8.limbs);
        FieldElement fieldElement9 = new FieldElement(iArr9);
        // The new slot 0 starts from the X combination. It is then multiplied by each operand's
        // slot-0 value for which h() does not hold.
        if (!h) {
            ClipTitleFormatter.multiplyField(iArr9, fieldElement3.limbs, iArr9);
        }
        if (!h2) {
            int[] iArr16 = fieldElement9.limbs;
            ClipTitleFormatter.multiplyField(iArr16, fieldElement6.limbs, iArr16);
        }
        // When h() held on both sides, slot 0 was never multiplied, so iArr10 is already its
        // square and is passed in to save a squaring.
        ECFieldElement[] eCFieldElementArr = {fieldElement9, precompute(fieldElement9, (h && h2) ? iArr10 : null)};
        return new ExtendedPoint(curve, fieldElement7, fieldElement8, eCFieldElementArr);
    }

    @Override
    public final ECPoint b() {
        return new ExtendedPoint(null, d(), e());
    }

    @Override
    public final ECFieldElement k() {
        return super.k();
    }

    @Override
    public final ECPoint p() {
        // The new point shares this point's d array rather than a new one. A later fill of slot 1
        // by getCached on either point is therefore seen by both.
        return m() ? this : new ExtendedPoint(this.a, this.b, this.c.m(), this.d);
    }

    @Override
    public final ECPoint x() {
        if (m()) {
            return this;
        }
        // Builds doubled(false).a(this), that is, this point added to its own double.
        return this.c.i() ? this : doubled(false).a(this);
    }

    @Override
    public final ECPoint z() {
        if (m()) {
            return this;
        }
        CurveParams curve = this.a;
        // Unlike x() and A(), this asks doubled for the cached slot, so the doubled point is ready
        // to be doubled again.
        return this.c.i() ? curve.infinity() : doubled(true);
    }

    /**
     * Fills d[1] from d[0] on first use and stores it back into this point's array, so later calls
     * reuse it without recomputing.
     */
    public final FieldElement getCached() {
        ECFieldElement[] eCFieldElementArr = this.d;
        FieldElement fieldElement = (FieldElement) eCFieldElementArr[1];
        if (fieldElement != null) {
            return fieldElement;
        }
        FieldElement precompute = precompute((FieldElement) eCFieldElementArr[0], null);
        eCFieldElementArr[1] = precompute;
        return precompute;
    }

    public ExtendedPoint(CurveParams curveParams, ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2) {
        super(curveParams, eCFieldElement, eCFieldElement2);
    }

    public ExtendedPoint(CurveParams curveParams, ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2, ECFieldElement[] eCFieldElementArr) {
        super(curveParams, eCFieldElement, eCFieldElement2, eCFieldElementArr);
    }
}
