/*
 * The NodeList constructor puts a fixed link entry at index 0, then one entry per RSS item node in
 * document order.
 */
package com.alrero.unltd.mk.skyradio.newsfacebook;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NodeList;

public class ItemsFacebook {

	List<ItemFacebook> vesti= new ArrayList<ItemFacebook>();

	public ItemsFacebook(List<ItemFacebook> li ) {
		this.vesti=li;
	}
	
	public ItemsFacebook( NodeList nl)
	{
		ItemFacebook linkFacebook = new ItemFacebook("Facebook Station Page", "https://page.example/station");
		vesti.add(linkFacebook);
		for(int i=0;i<nl.getLength();i++)
		vesti.add(new ItemFacebook(nl.item(i)));
	}

	public List<ItemFacebook> getVesti() {
		return vesti;
	}

	public void setVesti(List<ItemFacebook> vesti) {
		this.vesti = vesti;
	}
}
