/*
 * Fills a grid with video cells, each showing a title and a thumbnail. The constructor creates one
 * FinalBitmap loader for the context and sets gallery_default as its loading image. getView
 * inflates a cell or reuses one through its VideoGridHolder tag, sets the title, and passes the
 * thumbnail URL and ImageView to that loader.
 */
package com.lannolin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.vo.VideoVo;

import java.util.List;

public class VideoGridAdapter extends BaseAdapter {
    private Context context;
    private List<VideoVo.VideoInfo> videos;
    private net.tsz.afinal.FinalBitmap imageLoader;
    
    private GridView gridView;

    public VideoGridAdapter(Context context, List<VideoVo.VideoInfo> videos, GridView gridView) {
        this.context = context;
        this.videos = videos;
        this.gridView = gridView;
        // One loader serves the whole adapter, so every cell shares its loading-image setting.
        imageLoader = net.tsz.afinal.FinalBitmap.create(context);
        imageLoader.configLoadingImage(R.drawable.gallery_default);
        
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
        if (convertView == null) {
            convertView= View.inflate(context, R.layout.video_grid_item, null);
            VideoGridHolder holder = new VideoGridHolder();
            holder.title = (TextView) convertView.findViewById(R.id.profile);
            holder.thumb = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        }
        VideoGridHolder holder = (VideoGridHolder) convertView.getTag();
        holder.title.setText(video.title);
        String url = video.miniPic;
        // This runs on every bind, including for recycled cells, so each reused ImageView is
        // pointed at the current item's URL instead of the one it showed before.
        imageLoader.display(holder.thumb, url);
        
        return convertView;
    }


    class VideoGridHolder {
        private ImageView thumb;
        private TextView title;
    }
}
