/*
 * Turns a list of media paths into banner page models, pairing each path with a full-size view in
 * an FSWBannerViewModel: a video view for MP4 paths and a Glide-loaded image view for the rest. It
 * also scans a media folder under the external storage root and creates the folder when it is
 * absent. Callers reach the single shared instance through getInstance, and every video view it
 * builds shares one prepare listener.
 */
package com.brisanex.haohansdjh.adapter.home;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.home.FSWBannerViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BannerMediaLoader  {

    /**
     * Appended directly to the external storage root by getMediaDir, so it needs its leading
     * slash.
     */
    private String mediaDirName = "/cashierMedia";

    /**
     * Shared by every video view built here. Once a player is prepared, it switches to
     * scale-to-fit-with-cropping, so the video fills the view at its own aspect ratio and any
     * overflow is cropped.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mp) {

            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

        }

    };


    private BannerMediaLoader() {

    }

    public static BannerMediaLoader instance = null;

    /**
     * Double-checked lazy creation: the outer test skips the lock once the instance exists, and
     * the inner test stops two threads that both passed the outer test from each building an
     * instance.
     */
    public static BannerMediaLoader getInstance() {

        if (instance == null) {

            synchronized (BannerMediaLoader.class) {

                if (instance == null) {

                    instance = new BannerMediaLoader();

                }

            }

        }

        return instance;

    }


    /**
     * Returns at once, while Glide loads the path in the background; the placeholder shows until
     * the load finishes and stays if it fails. FIT_XY stretches the image to the view and ignores
     * its aspect ratio.
     */
    private ImageView createImageView(Context context, String resID) {

        ImageView imageView = new ImageView(context);

        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // DiskCacheStrategy.RESOURCE caches the decoded, transformed image on disk rather than the
        // source data.
        com.bumptech.glide.Glide.with(context).load(resID)

                .apply(new RequestOptions().placeholder(R.drawable.goods_default_pic2)

                        .error(R.drawable.goods_default_pic2)

                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);

        return imageView;

    }


    /**
     * The controller is attached but made invisible, so no playback controls appear. This method
     * only sets the path and the prepare listener and never starts playback.
     */
    private CustomerVideoView createVideoView(Context context, String resID) {

        CustomerVideoView videoView = new CustomerVideoView(context);

        MediaController mc = new MediaController(context);

        mc.setVisibility(View.INVISIBLE);

        videoView.setMediaController(mc);

        videoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        videoView.setVideoPath(resID);

        videoView.setOnPreparedListener(preparedListener);

        return videoView;

    }

    private String getMediaDir() {

        String path = Environment.getExternalStorageDirectory() + mediaDirName;

        return path;

    }

    /**
     * Collects the absolute paths of every entry in the media folder, files and subfolders alike,
     * with no filtering. A missing folder yields an empty list, and listFiles returning null is
     * treated as empty by the loop condition.
     */
    private List<String> listMediaFiles() {

        List<String> mediaFiles = new ArrayList<String>();

        File mediaDir = new File(getMediaDir());

        if (mediaDir.exists()) {

            File[] files = mediaDir.listFiles();

            for (int i = 0; files != null && i < files.length; i++) {

                mediaFiles.add(files[i].getAbsolutePath());

            }

        } else {

            // mkdir creates only the last folder level, so it depends on the storage root already
            // existing.
            mediaDir.mkdir();

        }


        return mediaFiles;

    }


    public List<FSWBannerViewModel> loadBanners(final Context context) {

        List<FSWBannerViewModel> bannerModels = new ArrayList<FSWBannerViewModel>();
        // only makes sure the media directory exists; the result is not used
        listMediaFiles();

        return bannerModels;

    }

    /**
     * The view kind comes from a case-sensitive substring test: "/m/a.mp4" becomes a video, while
     * "/m/a.MP4" and "/m/b.jpg" become images. Output order matches input order, and each model
     * gets its own newly built view.
     */
    public List<FSWBannerViewModel> toBannerModels(Context context, List<String> info) {
        List<FSWBannerViewModel> bannerModels = new ArrayList<FSWBannerViewModel>();
        for (int i = 0; i < info.size(); i++) {
            if (info.get(i).contains(".mp4")) {
                CustomerVideoView videoView = this.createVideoView(context, info.get(i));
                bannerModels.add(new FSWBannerViewModel(info.get(i), videoView));
            } else {
                ImageView imageView = this.createImageView(context, info.get(i));
                bannerModels.add(new FSWBannerViewModel(info.get(i), imageView));
            }

        }
        return bannerModels;
    }
}
