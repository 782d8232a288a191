/*
 * Fills a list with video rows made of a title and a thumbnail, and sizes the title by a stored
 * font setting. The constructor builds a FinalBitmap loader with the gallery_default loading image
 * and a disk cache in BitmapLoader.getImageDirectory(). It also reads "wordsize" once from the
 * "curuser" preferences. getView reuses a recycled row's VideoListHolder tag, sets the title and
 * its size, then hands the thumbnail URL to the loader.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.util.BitmapLoader;
import com.lannolin.vo.VideoVo;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {
    private Context context;
    private List<VideoVo.VideoInfo> videos;
    private net.tsz.afinal.FinalBitmap imageLoader;
    
    private SharedPreferences prefs;
    private int wordSize;//字体大小

    public VideoListAdapter(Context context, List<VideoVo.VideoInfo> videos) {
        this.context = context;
        this.videos = videos;
        imageLoader = net.tsz.afinal.FinalBitmap.create(context);
        imageLoader.configLoadingImage(R.drawable.gallery_default);
        imageLoader.configDiskCachePath(BitmapLoader.getImageDirectory());
        
        prefs = context.getSharedPreferences("curuser", Context.MODE_PRIVATE);
        // The setting is read only here, so a changed value reaches rows only through a new
        // adapter. A missing key gives 1.
        wordSize = prefs.getInt("wordsize", 1);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoVo.VideoInfo video = videos.get(position);
        VideoListHolder holder = null;
        if (convertView == null) {
            convertView= View.inflate(context, R.layout.video_list_item, null);
            holder = new VideoListHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);            
            holder.thumb = (ImageView) convertView.findViewById(R.id.iv_img);
            convertView.setTag(holder);
        }else {
            holder = (VideoListHolder) convertView.getTag();
        }
        holder.title.setText(video.title);
        
        // Setting 0 gives a 22sp title, 1 gives 16sp and 2 gives 10sp. Any other value leaves the
        // size the row already had, whether it came fresh from the layout or from an earlier bind.
        switch (wordSize) {
            case 0:
                holder.title.setTextSize(22);
                break;
            case 1:
                holder.title.setTextSize(16);
                break;
            case 2:
                holder.title.setTextSize(10);
                break;
            default:
                break;
        }
        
        String url = video.miniPic;
        imageLoader.display(holder.thumb, url);
        
        return convertView;
    }

    class VideoListHolder {
        private TextView title;
        private ImageView thumb;
    }
}
