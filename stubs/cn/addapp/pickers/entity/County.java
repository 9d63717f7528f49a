// Stand-in for addapp pickers (cn.addapp.pickers, not served): a county.
package cn.addapp.pickers.entity;

public class County extends Area {
}
