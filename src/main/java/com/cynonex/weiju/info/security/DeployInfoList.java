/*
 * Wraps a list of DeployInfo entries in an InfoList subclass, storing and returning the given list
 * reference, which is null until set.
 */
package com.cynonex.weiju.info.security;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public class DeployInfoList extends InfoList implements Serializable{
	private static final long serialVersionUID = 1L;

	private List<DeployInfo> list;

	public List<DeployInfo> getList() {
		return list;
	}

	public void setList(List<DeployInfo> list) {
		this.list = list;
	}

}
