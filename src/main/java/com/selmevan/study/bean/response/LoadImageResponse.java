package com.selmevan.study.bean.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A cached image URL (greenDAO table LOAD_IMAGE_RESPONSE); type tells which image set it belongs
 * to ("1", "2", "3").
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoadImageResponse {
    private Long _id;
    private String imageUrl;
    private String type;
}
