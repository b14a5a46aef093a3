package com.talromex.fm.net

/**
 * 接口根地址（以/结尾），相对路径的请求都拼在它后面。指向本机的后端服务，测试时改为其实际地址。
 */
var BASE_URL = "http://localhost:8080/"
