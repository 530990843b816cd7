/*
 * Shows one page of a menu list as icon-and-text rows. The constructor copies a single page of
 * items, and getView binds each item as a StatusMessage, using its code as the image resource and
 * its message as the text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.ArrayList;
import java.util.List;

public class PagedMenuAdapter extends BaseAdapter{

	/** 当前页的菜单项，每一项有图标和文字 */
	List items = new ArrayList();

	/** 用于实例化Layout XML文件 */
	LayoutInflater inflater;
	/**
	 * A single holder field is overwritten on each getView call; it keeps no state for any one
	 * row.
	 */
	ImageTextHolder holder;

	/**
	 * 构造函数
	 * @param list
	 * @param c 上下文
	 */
	public PagedMenuAdapter(List list, Context c, int pageNumber, int pageSize) {
		// pageNumber counts from 1. Page 2 with size 8 covers indices 8 to 15, and a list of 11
		// items stops at index 10, giving 3 items. A pageNumber below 1 gives a negative start
		// index.
		int start = (pageNumber - 1) * pageSize;
		int end = pageNumber * pageSize;

		for (int i = start; (i < end) && (list.size() > i); i++) {
			items.add(list.get(i));
		}
		
		inflater = LayoutInflater.from(c);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int selectedItem, View v, ViewGroup parent) {
		// Rows are recycled: a new row keeps its views in a holder tag, and a reused row reads
		// them back from that tag.
		if (v == null) {
			holder = new ImageTextHolder();

			v = inflater.inflate(R.layout.menu_item, null);
			ImageView image = (ImageView) v.findViewById(R.id.ItemImage);
			TextView text = (TextView) v.findViewById(R.id.ItemText);
			holder.icon = image;
			holder.title = text;
			v.setTag(holder);
		} else {
			holder = (ImageTextHolder) v.getTag();
		}
		/** 设置组件内容 */
		holder.icon.setImageResource(((StatusMessage)items.get(selectedItem)).code);
		holder.title.setText(((StatusMessage)items.get(selectedItem)).message);
		
		return v;
	}

	

}
