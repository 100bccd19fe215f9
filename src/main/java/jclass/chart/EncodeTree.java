/*
 * Node of the string table used by GIF compression: siblings form a linked list searched linearly
 * by value or code, and children hold strings that extend this node's string by one byte.
 */
package jclass.chart;

class EncodeTree {
	byte value = (byte)0;
	long code = -1;
	EncodeTree sibling = null;
	EncodeTree children = null;
	
	EncodeTree() {
	}

	EncodeTree(byte v) {
		value = v;
	}

	EncodeTree findValue(byte v) {
		if (value == v)
			return this;
		else if (sibling != null)
			return sibling.findValue(v);
		else
			return null;
	}

	EncodeTree findCode(long c) {
		if (code == c)
			return this;
		else if (sibling != null)
			return sibling.findCode(c);
		else
			return null;
	}

	EncodeTree addChild(byte v, long c) {
		EncodeTree newNode = new EncodeTree(v);
		newNode.code = c;
		// Prepends, so lookups find the newest entries first.
		newNode.sibling = children;
		children = newNode;
		return newNode;
	}

	EncodeTree addSibling(byte v, long c) {
		EncodeTree newNode = new EncodeTree(v);
		newNode.code = c;
		newNode.sibling = sibling;
		sibling = newNode;
		return newNode;
	}
}
