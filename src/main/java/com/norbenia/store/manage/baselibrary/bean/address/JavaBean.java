/*
 * Gives subclasses that do not override toString a reflective dump with one name=value line per
 * field. It takes every field declared on the runtime class, then walks up the superclass chain
 * adding only public or protected ones, and reads each value after forcing it accessible.
 */
package com.norbenia.store.manage.baselibrary.bean.address;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JavaBean implements Serializable {
  private static final long serialVersionUID = -6111323241670458039L;

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    Field[] fields = null;
    // 获取实体类的所有属性，返回Field数组
    List<Field> allFieldList = new ArrayList<>();

    // 本类
    Class javaBeanClass = this.getClass();
    // The runtime class's own fields are all taken, private and static ones included, so a
    // serialVersionUID declared there is printed too.
    allFieldList.addAll(Arrays.asList(javaBeanClass.getDeclaredFields()));

    // 父类
    while (javaBeanClass != Object.class) {
      // Stepping up before scanning means the final pass reads Object itself, which declares no
      // fields, before the loop condition ends the walk; private fields of ancestors are never
      // added.
      javaBeanClass = javaBeanClass.getSuperclass();
      // 获取所有父类的 public / protected 成员变量
      Field[] parentFields = javaBeanClass.getDeclaredFields();
      for (Field parentField : parentFields) {
        int parentFieldModifier = parentField.getModifiers();
        if (Modifier.isPublic(parentFieldModifier)
            || Modifier.isProtected(parentFieldModifier)) {
          allFieldList.add(parentField);
        }
      }
    }
    // Output order is the runtime class's fields first, then each ancestor's from nearest to
    // farthest.
    fields = allFieldList.toArray(new Field[allFieldList.size()]);
    for (Field field : fields) {
      String name = field.getName();
      Object value = "";
      // Fields that still cannot be read throw and are silently left out.
      try {
        field.setAccessible(true);
        value = field.get(this); // 获取属性的值
        // A null field value prints as "null", because StringBuilder.append(Object) goes through
        // String.valueOf.
        sb.append(name).append("=").append(value).append("\n");
      } catch (IllegalAccessException e) {
      }
    }
    return sb.toString();
  }
}
