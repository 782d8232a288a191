/*
 * Fills a three-column grid of icon-and-title cells from parallel image-id and title arrays. The
 * constructor works out how many rows the images take. Each getView uses the cell's column and row
 * to choose which of its grid_right and grid_bottom images to show. Cell size comes from
 * setGridWidth and setGridHeight and is applied only when a cell is first inflated, so those
 * setters must run before the grid builds its views; until then both sizes are zero.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;

public class GridAdapter extends BaseAdapter {

	private int[] imageIds;
	private String[] titles;
	private Context  context;

	private int gridWidth;
	private int gridHeight;
	private int rowCount;

	public GridAdapter(Context context, int[] imageIds, String[] titles) {
		this.imageIds = imageIds;
		this.titles = titles;
		this.context = context;
		// Ceiling of length divided by three: 9 images give 3 rows, 7 give 2 plus 1, which is 3.
		if (imageIds.length % 3 == 0) {
			rowCount = this.imageIds.length / 3;
		} else {
			rowCount = this.imageIds.length / 3 + 1;
		}
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.grid_item, null);
			// Each cell is a third of the grid width and a quarter of its height; recycled cells
			// keep the size they were inflated with.
			convertView.setLayoutParams(new AbsListView.LayoutParams(gridWidth / 3, gridHeight / 4));
		}
		TextView tv_main_title = (TextView) convertView.findViewById(R.id.tv_main_title);
		ImageView gridimg = (ImageView) convertView.findViewById(R.id.gridimg);
		gridimg.setImageDrawable(convertView.getResources().getDrawable(imageIds[position]));
		tv_main_title.setText(titles[position]);

		ImageView left = (ImageView) convertView.findViewById(R.id.grid_left);
		ImageView right = (ImageView) convertView.findViewById(R.id.grid_right);
		ImageView bottom = (ImageView) convertView.findViewById(R.id.grid_bottom);

		left.setVisibility(View.INVISIBLE);

		// Positions 2, 5, 8 and so on sit in the third column and hide their grid_right image.
		if (position % 3 == 2) {
			right.setVisibility(View.INVISIBLE);
		} else {
			right.setVisibility(View.VISIBLE);
		}

		int curRow;
		// curRow is the 1-based row: position 5 gives 6 % 3 == 0, so row 2; position 6 gives 7 / 3
		// + 1, so row 3.
		if ((position + 1) % 3 == 0) {
			curRow = (position + 1) / 3;
		} else {
			curRow = (position + 1) / 3 + 1;
		}
		// Cells in the last row hide their grid_bottom image; the others show it again, since a
		// recycled cell may have had it hidden.
		if (curRow == rowCount) {
			bottom.setVisibility(View.INVISIBLE);
		} else {
			bottom.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	public void setGridHeight(int height) {
		gridHeight = height;
	}

	public void setGridWidth(int width) {
		gridWidth = width;
	}

}
