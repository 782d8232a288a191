/*
 * Copies the tapped row's registration number into the search box and hides the list. The row must
 * carry an R.string.REGNO tag, as EnterpriseListAdapter rows do; a missing tag throws here.
 */
package com.lannolin.publicity.select;

import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;

class SelectTwoItemClickListener implements AdapterView.OnItemClickListener
{
	final Bas_Select_Two_Activity activity;

	SelectTwoItemClickListener( Bas_Select_Two_Activity selectTwoActivity )
	{
		activity = selectTwoActivity;
	}

	public void onItemClick( AdapterView<?> parentView, View shownView, int position, long id )
	{
		activity.searchEdit.setText( shownView.getTag( R.string.REGNO ).toString() );
		activity.suggestionList.setVisibility( View.GONE );
	}
}
