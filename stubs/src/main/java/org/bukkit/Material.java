// Stand-in for the Bukkit API: the bucket materials.
package org.bukkit;

public enum Material { LAVA_BUCKET, WATER_BUCKET }
