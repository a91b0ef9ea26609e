/*
 * Builds a tree of messages and flattens it for display. createBiTree links the root messages into
 * a chain of left children in list order; createChild then places each child message as a right
 * child of the node whose messageSid equals its replyMessageSid; toArrayList walks each node, its
 * right side, then its left. The counter i and the result list persist, so one instance serves one
 * tree.
 */
package com.syraro.module.xpmmesgmana.rank;

import com.syraro.module.xpmmesgmana.model.XpmMesgmana;

import java.util.ArrayList;
import java.util.List;

/**
 * 二叉树的类
 * */
public class BinaryTree {
	private Node<XpmMesgmana> node;//节点树
	private List<XpmMesgmana> root;//根
	private List<XpmMesgmana> child;//树枝
	private List<XpmMesgmana> list = new ArrayList<XpmMesgmana>();
	private int i=0;
	//初始赋值
	public BinaryTree(List<XpmMesgmana> root,List<XpmMesgmana> child){
		this.root =root;//父
		this.child=child;//子
	}
	/**
	 *二叉树的创建-构造树干
	 * */
	public Node<XpmMesgmana> createBiTree(Node<XpmMesgmana> node){
		if(root.size()==i){
			return null;
		}else{
			//创建二叉树的节点
			node = new Node<XpmMesgmana>();
			//获取要赋的值
			node.setValue(root.get(i));
			i++;
			// Advances i before recursing, so the k-th node of the chain holds root.get(k) and the
			// chain ends when i reaches root.size().
			node.setLeft(createBiTree(node.getLeft()));
		}
		return node;
	}

	/*
	 * 前序遍历并打印节点
	 * */
	public void preOrderTraverse(Node<XpmMesgmana> node){
		if(node!=null){
			System.out.println(node.getValue());
			this.preOrderTraverse(node.getLeft());
			this.preOrderTraverse(node.getRight());
		}
	}
	/**
	 * 创建子节点--构造树枝
	 * @param node 节点数
	 * @return Node<XpmMesgmana>
	 * */
	public Node<XpmMesgmana> createChild(Node<XpmMesgmana> node){
		for (int i = 0; i < child.size(); i++) {
			//查找插入节点
			insertNode(node,child.get(i));
		}
		return node;

	}
	/** 
    * 插入节点
    * @param node 被插入的节点
    * @param xmm 插入的节点值
    * @return 返回插入后节点树
    */
    public Node<XpmMesgmana> insertNode(Node<XpmMesgmana> node,XpmMesgmana xmm) {
        if (node.getValue().getMessageSid().equals(xmm.getReplyMessageSid())) {//判断插入主贴的位置
            Node<XpmMesgmana> myNode = new Node<XpmMesgmana>();
            myNode.setValue(xmm);
            // A newer reply takes the right slot and pushes older ones down its left chain:
            // replies B then C to A give A.right = C, C.left = B, so toArrayList yields A, C, B.
            if (node.getRight() == null) {
                node.setRight(myNode);
            } else {
                myNode.setLeft(node.getRight());
                node.setRight(myNode);
            }
            return node;
			} else {
            if (node.getLeft() != null)
                insertNode(node.getLeft(), xmm);
            if (node.getRight() != null)
                insertNode(node.getRight(), xmm);
        }

        return node;
    }
   /**
    * 树的垂下排列--主帖右侧的跟贴垂下排列
    * @param node
    * @return List
    * */

	public List<XpmMesgmana> toArrayList(Node<XpmMesgmana> node){
		if(node!=null){
			list.add(node.getValue());
			toArrayList(node.getRight());
			toArrayList(node.getLeft());
			return list;
		}else{
			return null;
		}
	}

}
