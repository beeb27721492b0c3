package math;

import java.math.RoundingMode;
import java.util.Objects;

public final class IntMath {

    /**
     * Divides and rounds by mode. Throws on a null mode, a zero divisor, or UNNECESSARY with a
     * nonzero remainder. For example, divide(7, 2, HALF_EVEN) gives 4 and divide(-7, 2, FLOOR)
     * gives -4.
     */
    public static int divide(int dividend, int divisor, RoundingMode mode) {

        Objects.requireNonNull(mode);
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so this is already the DOWN result; the switch only
        // decides whether to step one away from zero. Integer.MIN_VALUE / -1 wraps to
        // Integer.MIN_VALUE with remainder 0 and is returned as is.
        int quotient = dividend / divisor;
        int remainder = dividend - (divisor * quotient); // equal to dividend % divisor
        if (remainder == 0) {
            return quotient;
        }
        // 1 if dividend and divisor have the same sign, -1 otherwise
        int sign = 1 | ((dividend ^ divisor) >> 31);
        // True means the result moves one step away from zero, toward the sign of the exact
        // quotient.
        boolean increment = true;
        switch (mode) {
            case UNNECESSARY:
                // The remainder is never zero here, so UNNECESSARY always throws.
                if (remainder != 0) {
                    increment = false;
                }
                if (!increment) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                increment = false;
                break;
            case DOWN:
                increment = false;
                break;
            case FLOOR:
                // Truncation already floors a positive quotient; only a negative one needs the
                // step, e.g. -7 / 2 goes from -3 to -4.
                if (sign < 0) {
                    break;
                }
                increment = false;
                break;
            case UP:
                break;
            case CEILING:
                // Truncation already gives the ceiling of a negative quotient; only a positive one
                // needs the step.
                if (sign > 0) {
                    break;
                }
                increment = false;
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int absRemainder = Math.abs(remainder);
                // Compares 2 * |remainder| with |divisor| without computing the doubled value. For
                // 7 / 2 this is 1 - (2 - 1) = 0, exactly half way.
                int halfCompare = absRemainder - (Math.abs(divisor) - absRemainder);
                // Values halfCompare == 0 and halfCompare > 0 represent that the remainder is respectively
                // exactly half way, and greater than half way. So we round away from
                // zero if halfCompare > 0, or if halfCompare == 0 and mode is HALF_UP,
                // or if halfCompare == 0, mode is HALF_EVEN and the quotient is odd.
                if (halfCompare == 0
                        ? ((mode == RoundingMode.HALF_UP) | ((mode == RoundingMode.HALF_EVEN) & ((quotient & 1) != 0)))
                        : halfCompare > 0) {
                    break;
                }
                increment = false;
                break;
            default:
                throw new AssertionError();
        }
        // sign is always 1 or -1.
        return increment ? quotient + sign : quotient;
    }

    /**
     * Returns log2(x) rounded by mode. Throws for x <= 0, and for UNNECESSARY unless x is a power
     * of two.
     */
    @SuppressWarnings("ShortCircuitBoolean")
    public static int log2(int x, RoundingMode mode) {
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        if (mode == RoundingMode.UNNECESSARY) {
            // x & (x - 1) clears the lowest set bit, so it is zero only for powers of two, e.g. 8
            // & 7 = 0.
            if (!((x > 0) & ((x & (x - 1)) == 0))) {
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            }
        }
        switch (mode) {
            case UNNECESSARY:
            case FLOOR:
                // Index of the highest set bit. For x = 10, numberOfLeadingZeros is 28, giving 31
                // - 28 = 3.
                return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);

            case CEILING:
            case UP:
                // Using x - 1 makes exact powers round to themselves. x = 8 gives 32 - 29 = 3, x =
                // 9 gives 32 - 28 = 4, and x = 1 gives 32 - 32 = 0.
                return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);

            // x >= 1 makes the log non-negative, so DOWN equals FLOOR.
            case DOWN:
                return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);

            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                // -1257966797 is 0xB504F333, floor(sqrt(2) * 2^31) read as unsigned
                int cmp = -1257966797 >>> leadingZeros;
                // floor(2^(logFloor + 0.5))
                int logFloor = (Integer.SIZE - 1) - leadingZeros;
                // adds 1 when cmp < x
                return logFloor + (~~(cmp - x) >>> 31);

            default:
                throw new AssertionError();
        }
    }

}
