/*
 * Stores a list of channels, each with ordered columns, as an XML file in the app's private
 * "configs" directory, seeded from a bundled raw resource when the file is missing. loadChannels
 * parses every channel element, loadChannel returns only the first complete one, and saveChannels
 * rewrites the whole file with the given list. All three get the file through getConfigFile, so a
 * missing file is copied from the resource before it is read or written. Only saveChannels is
 * synchronized; the two loaders take no lock.
 */
package com.norvania.mobile.utils;

import android.content.Context;
import android.util.Xml;

import com.norvania.mobile.R;
import com.norvania.mobile.models.Channel;
import com.norvania.mobile.models.Column;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class ChannelStore {
	
	
	/**
	 * Returns null if the file can't be opened, and otherwise the channels parsed before the end
	 * of the document or the first error.
	 */
	public static ArrayList<Channel> loadChannels(Context context){
		File file = getConfigFile(context);
		XmlPullParser parser = Xml.newPullParser();
		FileReader reader = null;
		ArrayList<Channel> channels = null;
		try {
			reader = new FileReader(file);
			parser.setInput(reader);
			int eventType = parser.getEventType();
			Channel channel = null;
			Column column = null;
			while(eventType != XmlPullParser.END_DOCUMENT){
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// The parser's first event is START_DOCUMENT, so the list exists before any
					// tag is handled.
					channels = new ArrayList<Channel>();
					break;
				case XmlPullParser.START_TAG:
					if("channel".equals(parser.getName().trim())){
						channel = new Channel();
						// Attributes are read by position, first as key and second as title, which
						// matches the order saveChannels writes them in.
						channel.key = parser.getAttributeValue(0);
						channel.title = parser.getAttributeValue(1);
						channel.columns = new ArrayList<Column>();
					}else if("column".equals(parser.getName().trim())){
						column = new Column();
					}
					// Field tags are only read inside an open column; nextText consumes the text
					// and leaves the parser on the field's end tag, which parser.next() then
					// skips, so the END_TAG case never sees these fields.
					if(column != null){
						if ("index".equals(parser.getName().trim())) {
							column.index = parser.nextText().trim();
						} else if("isSubscribe".equals(parser.getName().trim())){
							column.isSubscribe = Boolean.parseBoolean(parser.nextText().trim());
						}else if("title".equals(parser.getName().trim())){
							column.title = parser.nextText().trim();
						}else if("type".equals(parser.getName().trim())){
							column.type = parser.nextText().trim();
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if("channel".equals(parser.getName().trim())){
						// A channel joins the list only at its closing tag, so one cut off by a
						// parse error is left out.
						channels.add(channel);
						channel = null;
					}else if("column".equals(parser.getName().trim())){
						
						// A column outside any channel makes this line throw; the catch below then
						// returns what was parsed so far.
						channel.columns.add(column);
						column = null;
					}
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			// Failures are only logged and the partial list is returned to the caller.
			e.printStackTrace();
		} finally{
			if(reader != null){
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return channels;
	}
	
	/**
	 * Synchronized on the class. Opening the stream truncates the file, so its old contents are
	 * gone as soon as writing starts.
	 */
	public static synchronized void saveChannels(Context context, ArrayList<Channel> channels){
		XmlSerializer serializer = Xml.newSerializer();
		try (FileOutputStream os = new FileOutputStream(getConfigFile(context))) {
			String enc = "UTF-8";
			serializer.setOutput(os, enc);
			serializer.startDocument(enc, false);
			
			serializer.startTag(null, "channels");
			
			for (Channel channel : channels) {
				serializer.startTag(null, "channel");
				serializer.attribute(null, "key", channel.key);
				serializer.attribute(null, "title", channel.title);
				for (Column column : channel.columns) {
					serializer.startTag(null, "column");
					// Field order within a column doesn't matter to the loaders, which match child
					// tags by name.
					writeTag(serializer, "index", column.index);
					writeTag(serializer, "isSubscribe", String.valueOf(column.isSubscribe));
					writeTag(serializer, "title", column.title);
					writeTag(serializer, "type", column.type);
					serializer.endTag(null, "column");
				}
				serializer.endTag(null, "channel");
			}
			// endDocument closes the still-open "channels" tag and flushes the output before the
			// stream is closed.
			serializer.endDocument();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private static void writeTag(XmlSerializer serializer, String tag, String data) throws IllegalArgumentException, IllegalStateException, IOException{
		serializer.startTag(null, tag);
		serializer.text(data);
		serializer.endTag(null, tag);
	}
	
	/**
	 * Returns the first channel as soon as its end tag is read, or null on any error or if no
	 * channel element is closed.
	 */
	public static Channel loadChannel(Context context){
		Channel channel = null;
		File file = getConfigFile(context);
		XmlPullParser parser = Xml.newPullParser();
		FileReader reader = null;
		try {
			reader = new FileReader(file);
			parser.setInput(reader);
			int eventType = parser.getEventType();
			Column column = null;
			while(eventType != XmlPullParser.END_DOCUMENT){
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if("channel".equals(parser.getName().trim())){
						channel = new Channel();
						channel.key = parser.getAttributeValue(0);
						channel.title = parser.getAttributeValue(1);
						channel.columns = new ArrayList<Column>();
					}
					// Tags seen before the first channel, including the root, are ignored.
					if(channel == null){
						// 尚未读到 <channel> 时跳过其他元素
						break;
					}
					if("column".equals(parser.getName().trim())){
						column = new Column();
					}
					if(column != null){
						if ("index".equals(parser.getName().trim())) {
							column.index = parser.nextText().trim();
						} else if("isSubscribe".equals(parser.getName().trim())){
							column.isSubscribe = Boolean.parseBoolean(parser.nextText().trim());
						}else if("title".equals(parser.getName().trim())){
							column.title = parser.nextText().trim();
						}else if("type".equals(parser.getName().trim())){
							column.type = parser.nextText().trim();
						}
					}
					break;
				case XmlPullParser.END_TAG:
					// Returning here still runs the finally block, so the reader is closed.
					if("channel".equals(parser.getName().trim()) && channel != null){
						// 只读取第一个<channel>元素
						return channel;
					}else if("column".equals(parser.getName().trim())){
						// Columns are only attached while a channel is open; otherwise they are
						// dropped.
						if (channel != null && column != null) {
							channel.columns.add(column);
						}
						column = null;
					}
				}
				eventType = parser.next();
			}
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally{
			if(reader != null){
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached when the document ends without a closed channel element.
		return null;
	}
	
	/**
	 * getDir creates the directory when it is missing. If copying the raw resource fails, the
	 * error is only logged and the returned File may not exist, which makes the loaders fail to
	 * open it.
	 */
	private static File getConfigFile(Context context){
		File configDir = context.getDir("configs", Context.MODE_PRIVATE);
		File configFile = new File(configDir.getPath() + File.separator + "channel_configs.xml");
		if (!configFile.exists()) {
			if (!configDir.exists()) {
				configDir.mkdirs();
			}
			try {
				FileUtils.copyStream(context.getResources().openRawResource(R.raw.channel_configs), configFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return configFile;
	}

}
