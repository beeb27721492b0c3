package bitvector;

import java.util.Arrays;

/**
 * A simple auto-allocating implementation of a bitvector.
 * bits are APPENDED to the bitvector, with addBit(); arbitrary setting of bits is not allowed.
 * bits can be examined at arbitrary index locations, from 0 to current bitvector size-1.
 * This is a minimalist implementation optimized for streaming, so it is assumed that
 * bits are always only appended to the end. If you need something else, then this is the
 * wrong class for you. Use java.util.BitSet or some other free choice.
 */
public final class BitVector implements Cloneable
{
	public int[] m_bits; // a vector of 32-bit ints. The LSB of each int is the lowest-index bit of the vector.
	public int m_size; // current size of bitvector, in bits

	public BitVector(){ m_size = 0; m_bits = new int[1]; }

	/**
	 * create BitVector from a moved prealloced bit vector array and the number of bits
	 * @param t: an int[] of bits. We move the stored array, we do not copy
	 * @param bits: number of bits stored
	 */
	public BitVector(int[] t, int bits)
	{
		// The array is kept as given, not copied. Any bits past `bits` must be zero, because later
		// appends only OR into it.
		m_bits = t;
		m_size = bits;
	}

	/**
	 * append a single bit to the end of the bitvector
	 * @param bit: the value of the bit to append
	 */
	public final void addBit(boolean bit)
	{
		// Grow first so the word indexed by m_size / 32 exists before the bit is written.
		ensureCapacity(m_size + 1);
		// Only 1-bits are written; 0-bits rely on unused words being zero. For example, bit 37
		// lands in word 1 at position 5.
		if(bit)
			m_bits[m_size / 32] |= (1 << (m_size & 31));
		m_size++;
	}

	/**
	 * append all bits from the specified BitVector to our bitvector
	 * @param other: a BitVector with bits that we should append to our bitvector
	 */
	public final void addAll(BitVector other)
	{
		final int n = other.m_size;
		// Grow once up front so the per-bit appends below never reallocate. n is read before the
		// loop, so appending this vector to itself copies only its original bits.
		ensureCapacity(m_size+n);
		for(int i = 0; i < n; i++)
			addBit(other.getBit(i));
	}

	/**
	 * add numerical value bit-by-bit, starting with MSB of that numerical value, up to specified number of bits only
	 * @param val the numerical value to be bit-packed into this BitVector, MSB first. the rest of the bits will be discarded
	 * @param bits the maximum number of bits of that int that should be added to this bitvector, LSBs up to this count will be included
	 */
	public final void addBits(int val, int bits)
	{
		if (bits<0 || bits>32)
			throw new IllegalArgumentException("Num bits must be between 0 and 32");

		ensureCapacity(m_size + bits);
		while (bits > 0)
		{
			// Bits go in MSB first: val 0b101 with bits 3 appends 1, 0, 1. With bits 0 nothing is
			// appended.
			addBit(((val>>(bits-1))&1)==1);
			bits--;
		}
	}

	/**
	 * get bit referenced by specified index.
	 * for speed, does not perform range checks, so beware
	 * @param index: index of bit to retrieve. valid range is 0 to current bitvector size-1
	 */
	public final boolean getBit(int index)
	{
		int block = m_bits[index / 32];
		int mask = 1 << (index & 31);
		return (block & mask) != 0;
	}

	/**
	 * @return size of this bitvector in bytes. rounds up to nearest byte.
	 */
	public final int sizeInBytes(){ return (m_size+7)/8; }

	/**
	 * ensures that we have sufficient capacity to support requested size.
	 * @param size: size of bit storage to ensure existence of
	 */
	public final void ensureCapacity(int size)
	{
		// length << 5 is the capacity in bits. Growth is exact, not doubled: a size of 33 gives 2
		// words, so each 32-bit boundary costs a copy.
		if(size > (m_bits.length << 5))
		{
			int[] t = new int[(size+31) / 32];
			System.arraycopy(m_bits, 0, t, 0, m_bits.length);
			m_bits = t;
		}
	}

	//--------------------------------------------------- overrides ------------------------------------
	// All public interesting interfaces of this class are listed above here.
	//

	@Override
	public final boolean equals(Object obj)
	{
		if (!(obj instanceof BitVector)) return false;
		BitVector rhs = (BitVector) obj;
		final int words = (m_size + 31) / 32;
		return (m_size == rhs.m_size && Arrays.equals(Arrays.copyOf(m_bits, words), Arrays.copyOf(rhs.m_bits, words)));
	}

	@Override
	public final int hashCode()
	{
		int x = 31 * m_size;
		return x + Arrays.hashCode(Arrays.copyOf(m_bits, (m_size + 31) / 32));
	}

	@Override
	public final String toString()
	{
		// The output holds one char per bit, plus a leading space before every group of 8 bits.
		StringBuilder sb = new StringBuilder(1 + m_size + m_size/8);
		for(int i = 0; i < m_size; i++){
			if((i & 7) == 0)
				sb.append(' ');
			sb.append(getBit(i) ? 'X' : '.');
		}
		return sb.toString();
	}

	/**
	 * Clone with a copy of the backing store
	 * @return a cloned BitVector
	 */
	@Override
	public final Object clone()
	{
		// The array is copied so the clone and this vector never share storage.
		return new BitVector(m_bits.clone(), m_size);
	}
}
