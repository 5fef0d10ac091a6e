package app.rx.queue;

import io.reactivex.rxjava3.operators.SimplePlainQueue;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A linked MPSC (multiple-producer-single-consumer) queue.
 *
 * @param <T> the contained value type
 */
public final class MpscLinkedQueue<T> implements SimplePlainQueue<T> {

	/** The producer side node. */
	private final AtomicReference<Node<T>>  producerNode;
	/** The consumer side node. */
	private final AtomicReference<Node<T>>  consumerNode;

	/**
	 * One empty sentinel node is both consumer and producer node, so the queue is empty exactly
	 * when the two are the same node.
	 */
	public MpscLinkedQueue() {
		this.producerNode = new AtomicReference<Node<T>>();
		this.consumerNode = new AtomicReference<Node<T>>();
		Node<T> node = new Node<T>();
		setConsumerNode(node);
		exchangeProducerNode(node);
	}

	public Node<T> getConsumerNode() {
		return consumerNode.get();
	}

	public Node<T> peekConsumerNode() {
		return consumerNode.get();
	}

	@Override
	public void clear() {
		while (poll() != null && !isEmpty()) {
		}
	}

	public Node<T> getProducerNode() {
		return producerNode.get();
	}

	public void setConsumerNode(Node<T> node) {
		consumerNode.lazySet(node);
	}

	public Node<T> exchangeProducerNode(Node<T> node) {
		return producerNode.getAndSet(node);
	}

	@Override
	public boolean isEmpty() {
		return peekConsumerNode() == getProducerNode();
	}

	@Override
	public boolean offer(T e) {
		// Null is rejected because poll uses null to mean the queue is empty.
		if (e == null) {
			throw new NullPointerException("Null is not a valid element");
		}
		Node<T> nextNode = new Node<T>(e);
		// The atomic swap orders competing producers; the previous node is linked only afterwards,
		// so for a moment the producer node can move ahead of a next link that is still null.
		Node<T> prevProducerNode = exchangeProducerNode(nextNode);
		prevProducerNode.setNext((Node)nextNode);
		return true;
	}

	@Override
	public boolean offer(T v1, T v2) {
		offer(v1);
		offer(v2);
		return true;
	}

	@Override
	public T poll() {
		Node<T> currConsumerNode = getConsumerNode();
		Node<T> nextNode = currConsumerNode.getNext();

		if (nextNode != null) {
			// we have to null out the value because we are going to hang on to the node
			T nextValue = nextNode.consumeValue();
			setConsumerNode(nextNode);
			return nextValue;
		}
		else if (currConsumerNode != getProducerNode()) {
			// spin, we are no longer wait free
			do {
				nextNode = currConsumerNode.getNext();
			} while (nextNode == null);

			// we have to null out the value because we are going to hang on to the node
			T nextValue = nextNode.consumeValue();
			setConsumerNode(nextNode);
			return nextValue;
		}

		return null;
	}

	/**
	 * The AtomicReference value is the link to the next node; lazySet gives an ordered write
	 * without a full barrier.
	 */
	public static final class Node<T> extends AtomicReference<Node> {
		private static final long serialVersionUID = 2404266111789071508L;

		private T value;

		public Node() {
		}

		public Node(T value) {
			setValue(value);
		}

		/**
		 * Gets the current value and nulls out the reference to it from this node.
		 */
		public T consumeValue() {
			final T value = getValue();

			setValue(null);

			return value;
		}

		public T getValue() {
			return value;
		}

		@SuppressWarnings("unchecked")
		public Node<T> getNext() {
			return get();
		}

		public void setNext(Node<T> newNext) {
			lazySet(newNext);
		}

		public void setValue(T newValue) {
			this.value = newValue;
		}
	}
}
