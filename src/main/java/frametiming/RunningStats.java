package frametiming;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class RunningStats {
  public PriorityQueue<Long> minHeap = new PriorityQueue<>(Comparator.naturalOrder());
  public PriorityQueue<Long> maxHeap = new PriorityQueue<>(Comparator.reverseOrder());

  public double mean = 0;
  public int count = 0;
  public long max = 0;

  /**
   * Adds a value to the stream
   */
  public void add(long value) {
    // Zero values are counted for the mean but kept out of the median heaps
    if (value != 0) {
      // minHeap holds the upper half and maxHeap the lower half. minHeap is always equal in size
      // to maxHeap or one larger, so an odd count's median is minHeap's top.
      if (minHeap.size() == maxHeap.size()) {
        maxHeap.offer(value);
        minHeap.offer(maxHeap.poll());
      } else {
        minHeap.offer(value);
        maxHeap.offer(minHeap.poll());
      }
    }
    count++;
    if (count == 1) {
      mean = value;
    } else {
      // Running mean: mean*(n-1)/n + value/n. For example, a mean of 4 over two values, then
      // adding 7, gives 4/1.5 + 7/3 = 5.
      mean = mean / ((double) count / (count - 1)) + (double) value / (count);
    }
    max = value > max ? value : max;
  }

  /**
   * Computes the median
   */
  public double median() {
    if (minHeap.size() == 0 && maxHeap.size() == 0) return 0d;
    long median;
    if (minHeap.size() > maxHeap.size()) {
      median = minHeap.peek();
    } else {
      // Long division truncates, so middle values 3 and 4 give 3.
      median = (minHeap.peek() + maxHeap.peek()) / 2;
    }
    return median;
  }
}
