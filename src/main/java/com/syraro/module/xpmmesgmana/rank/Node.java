/*
 * Generic binary tree node holding a value and left and right child references, all mutable, with
 * no ordering or balancing of its own.
 */
package com.syraro.module.xpmmesgmana.rank;

/**
 * 二叉树的节点
 */
public class Node<T> {
	private T value;//节点值
	private Node<T> left;//左子节点
	private Node<T> right;//右子节点

	public Node() {
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}

	public Node<T> getLeft() {
		return left;
	}

	public void setLeft(Node<T> left) {
		this.left = left;
	}

	public Node<T> getRight() {
		return right;
	}

	public void setRight(Node<T> right) {
		this.right = right;
	}
}
