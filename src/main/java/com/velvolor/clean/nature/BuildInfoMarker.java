package com.velvolor.clean.nature;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class carrying the data binding build info.
 */
@BindingBuildInfo
public class BuildInfoMarker {

}
