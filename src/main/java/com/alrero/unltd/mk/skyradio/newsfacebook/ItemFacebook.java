/*
 * Holds one news entry: title, link, date and a short content text. The Node constructor reads
 * these from an RSS item element, the other two constructors build entries straight from strings,
 * and the image link is set only through its setter.
 */
package com.alrero.unltd.mk.skyradio.newsfacebook;

import android.text.Html;
import android.text.Spanned;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ItemFacebook {

	private String title;
	private String link;
	private String date;
	private String content;
	private String link_slika;
	private String description;
	
	
	

	public String getTitle() {
		return title;
	}

	public ItemFacebook(Node item)
	{
		try{
		Element e = (Element) item;
		title=e.getElementsByTagName("title").item(0).getTextContent();
		link= e.getElementsByTagName("link").item(0).getTextContent();
		String nov = e.getElementsByTagName("description").item(0).getTextContent();
		
		// strip HTML tags
		nov = nov.replaceAll("\\<.*?>","");
		// Tags are stripped first so the 60-character limit counts visible text; a 100-character
		// description becomes its first 60 characters plus " ...", 64 in all.
		if(nov.length()>60){
		nov = nov.substring(0, 60);
		nov = nov+" ..."; 
		}
		Spanned spa = Html.fromHtml(nov.replaceAll("https://page.example/station", ""));
		content = spa.toString();
		
		
		}
		catch(Exception e){
			// A missing element makes item(0) null; the exception ends here, so fields not yet
			// assigned stay null.
			e.printStackTrace();
		}
	
	
	}
	public ItemFacebook(String title, String date, String content ){
		this.title=title;
		this.date=date;
		this.content=content;
	}
	
	public ItemFacebook(String title,String link){
		this.title=title;
		this.content=title;
		this.link= link;
	}
	public String getDate() {
		return date;
	}

	public String getContent() {
		return content;
	}
	public String getLink()
	{
		return link;
	}
	public String toString(){
		return title + " "+ date + " "+ content+ " "+ link;
	}

	public String getLink_slika() {
		return link_slika;
	}

	public void setLink_slika(String link_slika) {
		this.link_slika = link_slika;
	}
}
