package com.lannolin.vo;

/**
 * 接口访问的vo
 *
 */
public class PublicMessgaeVo extends RequestVo {
}
