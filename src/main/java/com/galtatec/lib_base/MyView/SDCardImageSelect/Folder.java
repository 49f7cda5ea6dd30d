/*
 * Holds a name and an image list. The constructors put an empty list in place of null, though
 * setImages can store any value. addImage ignores a null image and one whose path is null or
 * empty.
 */
package com.galtatec.lib_base.MyView.SDCardImageSelect;

import java.util.ArrayList;

/**
 * A named group of pictures: one device folder, or the "全部图片" group holding every picture.
 */
public class Folder {

    private String name;
    private ArrayList<Image> images;

    public Folder(String name) {
        this.name = name;
        this.images = new ArrayList<>();
    }

    public Folder(String name, ArrayList<Image> images) {
        this.name = name;
        // Keeps the given list itself, so images added through this folder also appear in the
        // caller's list.
        this.images = images == null ? new ArrayList<Image>() : images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    public void addImage(Image image) {
        if (image != null && image.getPath() != null && image.getPath().length() > 0) {
            images.add(image);
        }
    }
}
