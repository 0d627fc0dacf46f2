package unnamed;

import java.util.Arrays;

/**
 * Holds int pairs [start, end] in ranges[0..count). The same array also serves as a stack
 * (push/pop), a triple store (pushRangeOffset/sortTriples) and, via putAt, a bitmask in count.
 */
public final class IntRangeSet {
	public final byte kind;
	public int[] ranges;
	public int count;

	/**
	 * Kinds 2 and 3 start with room for five pairs. Any other kind starts on
	 * Interaction.defaultIntArray and gets its own array on the first growth.
	 */
	public IntRangeSet(byte type) { kind = type;
		switch (type) {
			case 2: ranges = new int[10]; 
			break;
			case 3: ranges = new int[10]; 
			break;
			default: ranges = Interaction.defaultIntArray;
				count = 0; 
			break;
		}
	}
  /**
   * Quicksort over pairs. lo and hi are the index of the first element of the first and last pair.
   * Ties on start put the larger end first, so normalize meets the widest pair first.
   */
  public static void sortPairs(int lo, int hi, int[] data) { // lo & hi are always even
		// Rounds the midpoint down to a pair start, e.g. lo 0 and hi 6 give 3 & ~1 = 2.
		int mid = ((lo + hi) / 2) & ~1;
		int pivA = data[mid], pivB = data[mid + 1];
		int i = lo, j = hi;
		while (i <= j) {
			while (i < hi && (data[i] - pivA < 0
					|| (data[i] == pivA && pivB - data[i + 1] < 0))) // data[i] before pivot: first ascending, second descending
			{
				i += 2;
			}
			while (j > lo && (data[j] - pivA > 0
					|| (data[j] == pivA && pivB - data[j + 1] > 0))) // data[j] after pivot: first ascending, second descending
			{
				j -= 2;
			}
			if (i <= j) {
				if (i != j) {
					int tmp = data[i];
					data[i] = data[j];
					data[j] = tmp;
					tmp = data[i + 1];
					data[i + 1] = data[j + 1];
					data[j + 1] = tmp;
				}
				i += 2;
				j -= 2;
			}
		}
		if (lo < j) {
			sortPairs(lo, j, data);
		}
		if (i < hi) {
			sortPairs(i, hi, data);
		}
	}

/** Adds the start/end pairs in values or, when invert is negative, the gaps between them up to 0x10FFFF.
	 * 
	 * @param values start codepoints on even indices and end codepoints (inclusive) on odd indices
	 */
	public final void addRanges(int[] values, int invert) {
		int i = 0;
		// Complement example: {0x41, 0x5A} adds 0..0x40 and 0x5B..0x10FFFF. The pairs must be
		// sorted and disjoint or the gaps come out wrong.
		if (invert < 0) {
			int x = 0;
			while (i < values.length) {
				int a = values[i++],b = values[i++];
				int cep = a - 1;
				if (x <= cep) {
					addRange(x, cep);
				}
				x = b + 1;
			}
			// A last end of 0x10FFFF leaves x at 0x110000, so no trailing gap is added.
			if (x <= 1114111) {
				addRange(x, 1114111);
			}
		} else {
			while (i < values.length) {
				addRange(values[i++], values[i++]);
			}
		}
	}
	/** Add the interval (if necessary) and variants of individual codepoints for a range.
	 * 
	 * @param start codepoint to start from, inclusive
	 * @param end codepoint to end with, inclusive
	 */
	public final void addRangeWithVariants(int start, int end) {
		// A range covering the whole 0x41..0x1044F window is added as one interval without
		// variants.
		if (start <= 0x41 && end >= 0x1044f) {
			addRange(start, end);
		}
		else if (end < 0x41 || start > 0x1044f) // if outside the interesting range
		{
			addRange(start, end);
		} 
		else {
			// Parts outside 0x41..0x1044F need no variants and are split off first.
			if (start < 0x41) {
				addRange(start, 0x40);
				start = 0x41;
			}
			if (end > 0x1044f) {
				addRange(0x10450, end);
				end = 0x1044f;
			}
			for (; start <= end; start++) {
				addRange(start, start);
				// Walks the variant cycle and ends only when nextVariant comes back to the
				// starting codepoint.
				for (int c = CaseFolding.nextVariant(start); c != start; c = CaseFolding.nextVariant(c)) {
					addRange(c, c);
				}
			}
		}
	}
	/** Add all the ranges from a codepoint class, optionally expanded with the variants of each codepoint first.
	 * 
	 * @param other codepoint class to add from
	 */
	public final void addSet(CodepointClass other, boolean variantsAndNegations) {
		int[] values = other.ranges;
		if (variantsAndNegations) {
			IntRangeSet irs = new IntRangeSet((byte) 0);
			for (int i = 0; i < values.length;) {
				irs.addRangeWithVariants(values[i++], values[i++]);
			}
			// Complementing in addRanges needs sorted, disjoint pairs, so normalize must run
			// before toArray.
			irs.normalize();
			values = irs.toArray();
		}
		addRanges(values, other.sign);
	}
	/** Add only the interval (if necessary) for a range.
	 * 
	 * @param start codepoint to start from, inclusive
	 * @param end codepoint to end with, inclusive
	 */
	public final void addRange(int start, int end) {
		int len = count;
		if (len > 0) {
		    // Only the last pair (a = 2) and the one before it (a = 4) are tried. Overlapping or
		    // touching ranges merge: [0x41,0x5A] plus [0x5B,0x60] becomes [0x41,0x60]. A merged
		    // pair may still overlap its neighbour until normalize runs.
		    for (int a = 2; a <= 4; a = a + a) {
		      if (len < a) {
		        break;
            	}
		      int x = ranges[len - a], y = ranges[len - a + 1];
		      if (start <= y + 1 && x <= end + 1) {
		        if (start < x) {
		          ranges[len - a] = start;
		        }
		        if (end > y) {
		          ranges[len - a + 1] = end;
		        }
		        return;
		      }
		    }
		}
	  int nl = len + 2, v[] = ranges;
	  if (v.length < nl) {
	    // Grows to twice count or to count + 2, whichever is larger; count 0 gives length 2.
	    int n = len << 1;
	    System.arraycopy(v, 0, v = ranges = new int[nl < n ? n : nl], 0, len);
	  }
	  v[count++] = start;
	  v[count++] = end;
	}
	/**
	 * Add a collection of ranges organized in a rectangular 2D table to this IntRangeSet. Indexed by
	 * {@code table[row][column]}; each row contains the same number of columns. Column 
	 * 0 contains the low end of the range of values, column 1 contains the high end of that range (inclusive), and column 2
	 * contains the increment between values in the range.
	 * @param table a 2D int array using the format described above, where each row is a separate range
	 */
	public final void addTable(int[][] table) {
		for (int[] params : table) {
			int i = params[0], e = params[1], inc = params[2];
			// Step example: {0x100, 0x105, 2} adds 0x100, 0x102 and 0x104 as single points.
			if (inc == 1) {
				addRange(i, e);
			} else {
				for (; i <= e; i += inc) {
					addRange(i, i);
				}
			}
		}
	}

	public final void normalize() {
	    int len = count;
	    // Fewer than two pairs are already normal.
	    if (len < 4) {
	      return;
	    }
	    int[] v = ranges;
	    int end = 2;
	    sortPairs(0, len - 2, v);
	    for (int i = 2; i < count;) {
	      int x = v[i++], y = v[i++];
	      int cend = v[end - 1];
	      // Merges overlapping or adjacent pairs in place. [5,9],[1,3],[4,4] sorts to
	      // [1,3],[4,4],[5,9] and collapses to [1,9]. end is where the next kept pair is written.
	      if (x <= cend + 1) {
	        if (y > cend) {
	          v[end - 1] = y;
	        }
	      } 
	      else {
	        v[end++] = x;
	        v[end++] = y;
	      }
	    }
	    count = end;
	  }

	/**
	 * Returns the top of the stack, or defaultValue when it is empty.
	 */
	public final int peek(int defaultValue) {
		int len = count - 1;
	    if (len >= 0) {
	      return ranges[len];
	    }
	    return defaultValue;
	  }

	  public final int pop() {
	    --count;
	    return ranges[count];
	  }

	  public final void push(int i) {
	    int v[] = ranges;
	    if (count >= v.length) {
	      v = ranges = Arrays.copyOf(v, v.length << 1);
	    }
	    v[count++] = i;
	  }

	  /**
	   * Stores the triple (a + x, b + x, x), growing the array before three slots could run out.
	   */
	  public final void pushRangeOffset(int a, int b, int x) {
	    int n = count, v[] = ranges;
	    if (n + 3 >= v.length) {
	      v = ranges = Arrays.copyOf(v, v.length << 1);
	    }
	    v[n++] = a + x;
	    v[n++] = b + x;
	    v[n++] = x;
	    count = n;
	  }

	  public final void pushRangeQuad(int a, int b, int c, int d) {
	    int n = count, v[] = ranges;
	    if (n + 4 >= v.length) { 
	      v = ranges = Arrays.copyOf(v, v.length << 1);
	    }
	    v[n++] = a;
	    v[n++] = b;
	    v[n++] = c;
	    v[n++] = d;
	    count = n;
	  }
			
		/**
	   * Sort the triples starting between these indices by their first, then second value.
	   * 
	   * @param start index of the first triple
	   * @param end index of the last triple
	   */
	  public final void sortTriples(int start, int end) {
	    // Lomuto partition with the last triple as the pivot. start and end must be triple starts
	    // that are a multiple of three apart.
	    if (start < end) {
	    	int avg = end;
	    	int piv = start;
	    	int last = start - 3;
		      for (int i = start; i < avg; i += 3) {
		        int x = ranges[i];
		        int y = ranges[avg];
		        if (x < y || (x == y && ranges[i + 1] <= ranges[avg + 1])) {
		          last = last + 3;
		          swapTriples(last, i);
		        }
		      }
	      swapTriples(last + 3, avg);
	      int pivotIndex = last + 3;
	      sortTriples(piv, pivotIndex - 3);
	      sortTriples(pivotIndex + 3, avg);
	    }
	  }

	  public final void putAt(int index, int value) {
	    // Indices past the array are ignored. The mask can only tell apart indices below 32, since
	    // an int shift uses the low five bits of its count.
	    if (index >= ranges.length) {
	      return;
	    }
      // count serves as a bit mask of the set indices here
      count = 1 << index | count;
	    ranges[index] = value;
	  }


		public final void swapTriples(int a, int b) {
			int tmp = ranges[a];
			ranges[a] = ranges[b];
			ranges[b] = tmp;
			tmp = ranges[a + 1];
			ranges[a + 1] = ranges[b + 1];
			ranges[b + 1] = tmp;
			tmp = ranges[a + 2];
			ranges[a + 2] = ranges[b + 2];
			ranges[b + 2] = tmp;
		}
	/** Returns the ranges of codepoints in this IntRangeSet, represented with an int array that is twice as long as the
	 * number of ranges of codepoints, with each section of ranges specified by a start codepoint followed by an end
	 * codepoint (inclusive).
	 * @return an int array with starts of ranges on even indices and ends of ranges on odd indices
	 */
	public final int[] toArray() {
		// Returns the backing array itself when it is exactly full, so changes to the result then
		// change this set.
		if (count == ranges.length) {
			return ranges;
		}
		int[] qwq = new int[count];
		System.arraycopy(ranges, 0, qwq, 0, count);
		return qwq;
	}

	/** Returns a String reporting the values in this IntRangeSet.
	 * @return a String of the hexadecimal values of this IntRangeSet.
	 */
	@Override
	public final String toString() {
		// Only kind 0 prints its pairs, e.g. "[0x41-0x5a 0x61]". Other kinds fall back to
		// Object.toString.
		switch (kind) {
			case 0: 
				int[] v = ranges;
		    int len = count;
		    final StringBuilder sb = new StringBuilder("[");
		    for (int i = 0; i < len; i += 2) {
		      if (i > 0) {
		        sb.append(' ');
		      }
		      int x = v[i], y = v[i + 1];
		      if (x == y) {
		        sb.append("0x").append(Integer.toHexString(x));
		      } else {
		        sb.append("0x").append(Integer.toHexString(x)).append("-0x").append(Integer.toHexString(y));
		      }
		    }
		    return sb.append(']').toString();
			default: 
			return super.toString();
			}
	  }

	/**
	 * Wraps seq without copying it. Its length must be even for the pair methods.
	 */
	public IntRangeSet(int[] seq) {
		this.kind = 0;
		ranges = seq;
		count = seq.length;
		} 

	/**
	 * Kind 1 starts empty with the given capacity.
	 */
	public IntRangeSet(int initialCapacity) { 
		this.kind = 1;
		ranges = new int[initialCapacity];
	} 
}
