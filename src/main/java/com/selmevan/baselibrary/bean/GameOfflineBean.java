/*
 * Serializable game entry with id, zip URL, play type and zip version, plus state, total size and
 * downloaded size; Lombok generates the accessors.
 */
package com.selmevan.baselibrary.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GameOfflineBean implements Serializable {

    private int index;
    private String name;
    private String gameId;
    private String gameZipUrl;
    private String gamePlayType;
    private int gameZipVersion;

    private int state;
    private long totalSize;
    private long dlSize;
}
